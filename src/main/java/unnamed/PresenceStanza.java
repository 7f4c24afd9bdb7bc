/*
 * Encodes a presence message of eight optional fields: the strings from, to, nick and status
 * (fields 1, 2, 4, 5), the enums type and mode (3, 6), and nested MucParticipant and ErrorInfo
 * messages (7, 8). mergeFrom stores each value with its has-flag, and getSerializedSize and
 * writeTo emit only flagged fields, in field-number order. getSerializedSize also caches the size
 * for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PresenceStanza extends MessageMicro {
  /** Which request of those sharing this form, as callers number it; the wire ignores it. */
  public final int kind;
  public boolean hasFrom; public String from = "";
  public boolean hasTo; public String to = "";
  /**
   * With hasType or hasMode set, the matching enum must be non-null, because size and write call
   * getNumber on it; the same holds for the two message fields.
   */
  public boolean hasType; public PresenceType type = null;
  public boolean hasNick; public String nick = "";
  public boolean hasStatus; public String status = "";
  public boolean hasMode; public PresenceRole mode = null;
  public boolean hasMucParticipant; public MucParticipant mucParticipant = null;
  public boolean hasError; public ErrorInfo error = null;
  public int cachedSize = -1;

  public PresenceStanza(int kind) {
    this.kind = kind;
  }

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
    if (hasFrom) {
      size += CodedOutputStreamMicro.computeStringSize(1, from);
    }
    if (hasTo) {
      size += CodedOutputStreamMicro.computeStringSize(2, to);
    }
    if (hasType) {
      // The enum's wire number is counted as a varint.
      size += CodedOutputStreamMicro.computeEnumSize(3, type.getNumber());
    }
    if (hasNick) {
      size += CodedOutputStreamMicro.computeStringSize(4, nick);
    }
    if (hasStatus) {
      size += CodedOutputStreamMicro.computeStringSize(5, status);
    }
    if (hasMode) {
      size += CodedOutputStreamMicro.computeEnumSize(6, mode.getNumber());
    }
    if (hasMucParticipant) {
      size += CodedOutputStreamMicro.computeMessageSize(7, mucParticipant);
    }
    if (hasError) {
      size += CodedOutputStreamMicro.computeMessageSize(8, error);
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
        // Tags 10, 18, 34 and 42 are the length-delimited string fields 1, 2, 4 and 5, 24 and 48
        // are varint enum fields 3 and 6, and 58 and 66 are message fields 7 and 8.
        case 10: {
          from = input.readString();
          hasFrom = true;
          break;
        }
        case 18: {
          to = input.readString();
          hasTo = true;
          break;
        }
        case 24: {
          // The number is consumed even when unknown: for a number PresenceType lacks, fromValue
          // gives null and the earlier type and has-flag stay as they were.
          PresenceType value = PresenceType.fromValue(input.readEnum());
          if (value != null) {
            type = value;
            hasType = true;
          }
          break;
        }
        case 34: {
          nick = input.readString();
          hasNick = true;
          break;
        }
        case 42: {
          status = input.readString();
          hasStatus = true;
          break;
        }
        case 48: {
          PresenceRole value = PresenceRole.fromValue(input.readEnum());
          if (value != null) {
            mode = value;
            hasMode = true;
          }
          break;
        }
        case 58: {
          // Each occurrence is read into a new object, so a repeated field 7 replaces the earlier
          // one.
          MucParticipant message = new MucParticipant();
          input.readMessage(message);
          mucParticipant = message;
          hasMucParticipant = true;
          break;
        }
        case 66: {
          // Built with the same constructor arguments each time; a repeated field 8 replaces the
          // earlier error.
          ErrorInfo message = new ErrorInfo(1, false);
          input.readMessage(message);
          error = message;
          hasError = true;
          break;
        }
        default:
          // Fields this message doesn't know are skipped; when parseUnknownField returns false,
          // parsing stops and the message read so far is returned.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasFrom) {
      output.writeString(1, from);
    }
    if (hasTo) {
      output.writeString(2, to);
    }
    if (hasType) {
      output.writeEnum(3, type.getNumber());
    }
    if (hasNick) {
      output.writeString(4, nick);
    }
    if (hasStatus) {
      output.writeString(5, status);
    }
    if (hasMode) {
      output.writeEnum(6, mode.getNumber());
    }
    if (hasMucParticipant) {
      output.writeMessage(7, mucParticipant);
    }
    if (hasError) {
      output.writeMessage(8, error);
    }
  }
}
