/*
 * Wraps one optional byte string, field 1, in a protobuf micro message. It is sized and written
 * only when hasData is set, and getCachedSize computes the size the first time it is asked.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class BodyData extends MessageMicro {
  public boolean hasData; public ByteStringMicro data = ByteStringMicro.EMPTY;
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
    if (hasData) {
      size += CodedOutputStreamMicro.computeBytesSize(1, data);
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
        // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2). A repeated field 1
        // replaces the earlier bytes, and empty bytes still set hasData.
        case 10: {
          ByteStringMicro value = input.readBytes();
          hasData = true;
          data = value;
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
    if (hasData) {
      output.writeBytes(1, data);
    }
  }
}
