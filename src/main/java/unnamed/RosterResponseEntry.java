/*
 * A protobuf micro message holding a user's id (int64 field 1) and nick (string field 2), each
 * encoded only when its has-flag is set. getSerializedSize computes and caches the byte count,
 * mergeFrom fills fields from a stream until it ends, and writeTo writes them in field order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class RosterResponseEntry extends MessageMicro {
  public boolean hasUserId; public long userId = 0L;
  public boolean hasNick; public String nick = "";
  /**
   * -1 means not yet computed. After that it holds the last result and is not reset when fields
   * change, so it can go stale until getSerializedSize runs again.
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
    if (hasUserId) {
      size += CodedOutputStreamMicro.computeInt64Size(1, userId);
    }
    if (hasNick) {
      size += CodedOutputStreamMicro.computeStringSize(2, nick);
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
        // Tags are the field number times eight plus the wire type: 8 is field 1 as a varint, and
        // 18 is field 2 length-delimited.
        case 8: {
          userId = input.readInt64();
          hasUserId = true;
          break;
        }
        case 18: {
          nick = input.readString();
          hasNick = true;
          break;
        }
        default:
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasUserId) {
      output.writeInt64(1, userId);
    }
    if (hasNick) {
      output.writeString(2, nick);
    }
  }
}
