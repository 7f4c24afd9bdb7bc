/*
 * Encodes and decodes a set of player counters in the protobuf micro wire format: eleven int32
 * counts as fields 1 to 11 and a bestHand string as field 12. Every field has its own has-flag.
 * getSerializedSize and writeTo walk the twelve fields in the same order under the same flags, so
 * the size stored in cachedSize matches what writeTo emits as long as nothing changes in between.
 * mergeFrom reads tags and sets value and flag together, and the last copy of a field wins.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PlayerStatisticsRecordProto extends MessageMicro {
  public boolean hasGamesPlayed; public int gamesPlayed = 0;
  public boolean hasGamesWon; public int gamesWon = 0;
  public boolean hasGamesLost; public int gamesLost = 0;
  public boolean hasGamesDrawn; public int gamesDrawn = 0;
  public boolean hasTournamentsPlayed; public int tournamentsPlayed = 0;
  public boolean hasTournamentsWon; public int tournamentsWon = 0;
  public boolean hasTotalHands; public int totalHands = 0;
  public boolean hasWinsCount; public int winsCount = 0;
  public boolean hasAllInsCount; public int allInsCount = 0;
  public boolean hasShowdownsCount; public int showdownsCount = 0;
  public boolean hasSessionsPlayed; public int sessionsPlayed = 0;
  public boolean hasBestHand; public String bestHand = "";
  /**
   * This is -1 until getSerializedSize first runs. getCachedSize computes it on demand but never
   * recomputes a stale value.
   */
  public int cachedSize = -1;

  @Override
  public final int getCachedSize() {
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (hasGamesPlayed) {
      // Field numbers up to 15 fit in a one-byte tag, so a gamesPlayed of 150 costs 1 + 2 = 3
      // bytes and 0 costs 2. A negative count costs 11 because int32 is sign-extended to 64 bits.
      size += CodedOutputStreamMicro.computeInt32Size(1, gamesPlayed);
    }
    if (hasGamesWon) {
      size += CodedOutputStreamMicro.computeInt32Size(2, gamesWon);
    }
    if (hasGamesLost) {
      size += CodedOutputStreamMicro.computeInt32Size(3, gamesLost);
    }
    if (hasGamesDrawn) {
      size += CodedOutputStreamMicro.computeInt32Size(4, gamesDrawn);
    }
    if (hasTournamentsPlayed) {
      size += CodedOutputStreamMicro.computeInt32Size(5, tournamentsPlayed);
    }
    if (hasTournamentsWon) {
      size += CodedOutputStreamMicro.computeInt32Size(6, tournamentsWon);
    }
    if (hasTotalHands) {
      size += CodedOutputStreamMicro.computeInt32Size(7, totalHands);
    }
    if (hasWinsCount) {
      size += CodedOutputStreamMicro.computeInt32Size(8, winsCount);
    }
    if (hasAllInsCount) {
      size += CodedOutputStreamMicro.computeInt32Size(9, allInsCount);
    }
    if (hasShowdownsCount) {
      size += CodedOutputStreamMicro.computeInt32Size(10, showdownsCount);
    }
    if (hasSessionsPlayed) {
      size += CodedOutputStreamMicro.computeInt32Size(11, sessionsPlayed);
    }
    if (hasBestHand) {
      // The string is length-delimited: tag, length varint, then the UTF-8 bytes. An empty
      // bestHand with its flag set still costs 2 bytes.
      size += CodedOutputStreamMicro.computeStringSize(12, bestHand);
    }
    cachedSize = size;
    return size;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tags 8 through 88, in steps of 8, are fields 1 to 11 with wire type 0 (varint).
        case 8: {
          gamesPlayed = input.readInt32();
          hasGamesPlayed = true;
          break;
        }
        case 16: {
          gamesWon = input.readInt32();
          hasGamesWon = true;
          break;
        }
        case 24: {
          gamesLost = input.readInt32();
          hasGamesLost = true;
          break;
        }
        case 32: {
          gamesDrawn = input.readInt32();
          hasGamesDrawn = true;
          break;
        }
        case 40: {
          tournamentsPlayed = input.readInt32();
          hasTournamentsPlayed = true;
          break;
        }
        case 48: {
          tournamentsWon = input.readInt32();
          hasTournamentsWon = true;
          break;
        }
        case 56: {
          totalHands = input.readInt32();
          hasTotalHands = true;
          break;
        }
        case 64: {
          winsCount = input.readInt32();
          hasWinsCount = true;
          break;
        }
        case 72: {
          allInsCount = input.readInt32();
          hasAllInsCount = true;
          break;
        }
        case 80: {
          showdownsCount = input.readInt32();
          hasShowdownsCount = true;
          break;
        }
        case 88: {
          sessionsPlayed = input.readInt32();
          hasSessionsPlayed = true;
          break;
        }
        // Tag 98 is field 12 (12 << 3 = 96) with wire type 2, a length-delimited string.
        case 98: {
          bestHand = input.readString();
          hasBestHand = true;
          break;
        }
        default:
          // Any other tag is passed to parseUnknownField and skipped; a false result ends parsing
          // and returns the counters read so far.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasGamesPlayed) {
      output.writeInt32(1, gamesPlayed);
    }
    if (hasGamesWon) {
      output.writeInt32(2, gamesWon);
    }
    if (hasGamesLost) {
      output.writeInt32(3, gamesLost);
    }
    if (hasGamesDrawn) {
      output.writeInt32(4, gamesDrawn);
    }
    if (hasTournamentsPlayed) {
      output.writeInt32(5, tournamentsPlayed);
    }
    if (hasTournamentsWon) {
      output.writeInt32(6, tournamentsWon);
    }
    if (hasTotalHands) {
      output.writeInt32(7, totalHands);
    }
    if (hasWinsCount) {
      output.writeInt32(8, winsCount);
    }
    if (hasAllInsCount) {
      output.writeInt32(9, allInsCount);
    }
    if (hasShowdownsCount) {
      output.writeInt32(10, showdownsCount);
    }
    if (hasSessionsPlayed) {
      output.writeInt32(11, sessionsPlayed);
    }
    if (hasBestHand) {
      // This is written last, matching field order. A counter that has a value but no has-flag is
      // never written.
      output.writeString(12, bestHand);
    }
  }
}
