/*
 * Protobuf message of seven scalar fields and one nested ErrorInfo, numbered 1 to 8. Each field
 * has a has-flag, and only flagged fields are sized or written, while parsing sets both a field
 * and its flag. Setting a value without its flag leaves it out of the wire form. getSerializedSize
 * also stores the size that getCachedSize hands back.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class InvitationQuery extends MessageMicro {
  /**
   * The defaults are empty strings, false, 0 and null; the flags, not these values, tell whether a
   * field was sent.
   */
  public boolean hasFrom; public String from = "";
  public boolean hasTo; public String to = "";
  public boolean hasRoomJid; public String roomJid = "";
  public boolean hasReason; public String reason = "";
  public boolean hasPassword; public String password = "";
  public boolean hasToGameChat; public boolean toGameChat = false;
  public boolean hasType; public int type = 0;
  public boolean hasError; public ErrorInfo error = null;
  /**
   * Holds -1 until getSerializedSize runs; a later field change keeps the old size here until it
   * runs again.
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
    if (hasFrom) {
      size += CodedOutputStreamMicro.computeStringSize(1, from);
    }
    if (hasTo) {
      size += CodedOutputStreamMicro.computeStringSize(2, to);
    }
    if (hasRoomJid) {
      size += CodedOutputStreamMicro.computeStringSize(3, roomJid);
    }
    if (hasReason) {
      size += CodedOutputStreamMicro.computeStringSize(4, reason);
    }
    if (hasPassword) {
      size += CodedOutputStreamMicro.computeStringSize(5, password);
    }
    if (hasToGameChat) {
      size += CodedOutputStreamMicro.computeBoolSize(6, toGameChat);
    }
    if (hasType) {
      size += CodedOutputStreamMicro.computeInt32Size(7, type);
    }
    if (hasError) {
      // Counts the tag, the length prefix and the nested message's own size.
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
        // Tags are the field number times 8 plus the wire type: 10 is field 1 as length-delimited,
        // 48 is field 6 as varint.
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
        case 26: {
          roomJid = input.readString();
          hasRoomJid = true;
          break;
        }
        case 34: {
          reason = input.readString();
          hasReason = true;
          break;
        }
        case 42: {
          password = input.readString();
          hasPassword = true;
          break;
        }
        case 48: {
          toGameChat = input.readBool();
          hasToGameChat = true;
          break;
        }
        case 56: {
          type = input.readInt32();
          hasType = true;
          break;
        }
        // Tag 66 is field 8, length-delimited; each occurrence parses into a fresh ErrorInfo that
        // replaces any earlier one rather than merging.
        case 66: {
          ErrorInfo message = new ErrorInfo(1, false);
          input.readMessage(message);
          error = message;
          hasError = true;
          break;
        }
        default:
          // Unknown tags are skipped; false from parseUnknownField stops parsing with the fields
          // read so far.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    // Written in field order 1 to 8, the same order getSerializedSize counts.
    if (hasFrom) {
      output.writeString(1, from);
    }
    if (hasTo) {
      output.writeString(2, to);
    }
    if (hasRoomJid) {
      output.writeString(3, roomJid);
    }
    if (hasReason) {
      output.writeString(4, reason);
    }
    if (hasPassword) {
      output.writeString(5, password);
    }
    if (hasToGameChat) {
      output.writeBool(6, toGameChat);
    }
    if (hasType) {
      output.writeInt32(7, type);
    }
    if (hasError) {
      output.writeMessage(8, error);
    }
  }
}
