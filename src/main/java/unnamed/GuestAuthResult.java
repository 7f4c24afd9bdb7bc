/*
 * Decodes and encodes a seven-field protobuf-micro message: an enum at field 1, strings at 2, 4
 * and 7, int64 values at 3 and 6, and bytes at 5. mergeFrom fills each field and its has-flag from
 * the wire. getSerializedSize sums the bytes of the flagged fields and caches the total, and
 * writeTo writes the same flagged fields in field-number order.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class GuestAuthResult extends MessageMicro {
  /**
   * Whenever hasCode is true, code must be non-null, because getSerializedSize and writeTo call
   * code.getNumber() without a check.
   */
  public boolean hasCode; public SessionInfo code = null;
  public boolean hasNick; public String nick = "";
  public boolean hasUserId; public long userId = 0L;
  public boolean hasErrorMessage; public String errorMessage = "";
  public boolean hasSessionData; public ByteStringMicro sessionData = ByteStringMicro.EMPTY;
  public boolean hasDeleteDate; public long deleteDate = 0L;
  public boolean hasRestoreToken; public String restoreToken = "";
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
    if (hasCode) {
      // The enum is sized by its number, so a value such as 1 costs 2 bytes including its tag.
      size += CodedOutputStreamMicro.computeEnumSize(1, code.getNumber());
    }
    if (hasNick) {
      size += CodedOutputStreamMicro.computeStringSize(2, nick);
    }
    if (hasUserId) {
      // int64 varints grow with magnitude: userId 1 takes 2 bytes with its tag, while any negative
      // value takes 11.
      size += CodedOutputStreamMicro.computeInt64Size(3, userId);
    }
    if (hasErrorMessage) {
      size += CodedOutputStreamMicro.computeStringSize(4, errorMessage);
    }
    if (hasSessionData) {
      size += CodedOutputStreamMicro.computeBytesSize(5, sessionData);
    }
    if (hasDeleteDate) {
      size += CodedOutputStreamMicro.computeInt64Size(6, deleteDate);
    }
    if (hasRestoreToken) {
      size += CodedOutputStreamMicro.computeStringSize(7, restoreToken);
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
        case 8: {
          // A number that SessionInfo.fromValue does not map is consumed and dropped, leaving
          // hasCode and code as they were.
          SessionInfo value = SessionInfo.fromValue(input.readEnum());
          if (value != null) {
            hasCode = true;
            code = value;
          }
          break;
        }
        case 18: {
          String value = input.readString();
          hasNick = true;
          nick = value;
          break;
        }
        case 24: {
          long value = input.readInt64();
          hasUserId = true;
          userId = value;
          break;
        }
        case 34: {
          String value = input.readString();
          hasErrorMessage = true;
          errorMessage = value;
          break;
        }
        case 42: {
          // sessionData is replaced, not appended, when field 5 appears more than once. The same
          // holds for every other non-list field here.
          ByteStringMicro value = input.readBytes();
          hasSessionData = true;
          sessionData = value;
          break;
        }
        case 48: {
          long value = input.readInt64();
          hasDeleteDate = true;
          deleteDate = value;
          break;
        }
        case 58: {
          String value = input.readString();
          hasRestoreToken = true;
          restoreToken = value;
          break;
        }
        default:
          // Unknown tags are skipped. A false result from parseUnknownField ends the merge early,
          // keeping the fields read so far.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasCode) {
      output.writeEnum(1, code.getNumber());
    }
    if (hasNick) {
      output.writeString(2, nick);
    }
    if (hasUserId) {
      output.writeInt64(3, userId);
    }
    if (hasErrorMessage) {
      output.writeString(4, errorMessage);
    }
    if (hasSessionData) {
      output.writeBytes(5, sessionData);
    }
    if (hasDeleteDate) {
      output.writeInt64(6, deleteDate);
    }
    if (hasRestoreToken) {
      output.writeString(7, restoreToken);
    }
  }
}
