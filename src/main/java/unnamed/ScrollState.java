/*
 * A protobuf micro message holding horizontal and vertical scroll offsets as int32 fields 1 and 2,
 * each encoded only when its has-flag is set. Parsing, size computation and writing all follow the
 * same flag checks, so a message with neither flag set encodes to zero bytes.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ScrollState extends MessageMicro {
  public boolean hasScrollX; public int scrollX = 0;
  public boolean hasScrollY; public int scrollY = 0;
  /**
   * -1 until first computed; it is not reset when the offsets change.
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
    if (hasScrollX) {
      // scrollX 300 takes 3 bytes (1 tag byte plus 2 varint bytes); a negative offset takes 11.
      size += CodedOutputStreamMicro.computeInt32Size(1, scrollX);
    }
    if (hasScrollY) {
      size += CodedOutputStreamMicro.computeInt32Size(2, scrollY);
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
          int value = input.readInt32();
          hasScrollX = true;
          scrollX = value;
          break;
        }
        // Tag 16 is field 2 with the varint wire type; any other nonzero tag is skipped.
        case 16: {
          int value = input.readInt32();
          hasScrollY = true;
          scrollY = value;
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
    if (hasScrollX) {
      output.writeInt32(1, scrollX);
    }
    if (hasScrollY) {
      output.writeInt32(2, scrollY);
    }
  }
}
