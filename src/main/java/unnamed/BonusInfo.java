/*
 * Reads and writes the friends bonus message in protobuf micro form: four optional varint fields
 * numbered 1 to 4, namely result, friendsCount, bonusPerFriend (int64) and gamesCount. Each value
 * counts toward the size and is written only when its has-flag is set. A zero set with its flag
 * still goes on the wire, while an unflagged field is left out. getSerializedSize refreshes
 * cachedSize, which getCachedSize reads.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The playing friends bonus: result 0 when no friend from the social network plays yet, how many
 * friends play and how many games they played, and the bonus per friend.
 */
public final class BonusInfo extends MessageMicro {
  public boolean hasResult; public int result = 0;
  public boolean hasFriendsCount; public int friendsCount = 0;
  public boolean hasBonusPerFriend; public long bonusPerFriend = 0L;
  public boolean hasGamesCount; public int gamesCount = 0;
  /**
   * Stays -1 until the size is first computed, and assigning fields later does not clear it.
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
    if (hasResult) {
      size += CodedOutputStreamMicro.computeInt32Size(1, result);
    }
    if (hasFriendsCount) {
      size += CodedOutputStreamMicro.computeInt32Size(2, friendsCount);
    }
    if (hasBonusPerFriend) {
      size += CodedOutputStreamMicro.computeInt64Size(3, bonusPerFriend);
    }
    if (hasGamesCount) {
      size += CodedOutputStreamMicro.computeInt32Size(4, gamesCount);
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
        // Tags are the field number times 8 for the varint wire type: 8, 16, 24 and 32 are fields
        // 1 to 4. When a field repeats, the last value wins.
        case 8:
          result = input.readInt32();
          hasResult = true;
          break;
        case 16:
          friendsCount = input.readInt32();
          hasFriendsCount = true;
          break;
        case 24:
          bonusPerFriend = input.readInt64();
          hasBonusPerFriend = true;
          break;
        case 32:
          gamesCount = input.readInt32();
          hasGamesCount = true;
          break;
        default:
          // Unknown tags are skipped. A false return from parseUnknownField ends the read with the
          // fields parsed so far.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasResult) {
      output.writeInt32(1, result);
    }
    if (hasFriendsCount) {
      output.writeInt32(2, friendsCount);
    }
    if (hasBonusPerFriend) {
      output.writeInt64(3, bonusPerFriend);
    }
    if (hasGamesCount) {
      output.writeInt32(4, gamesCount);
    }
  }
}
