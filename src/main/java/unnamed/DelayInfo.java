/*
 * Protocol-buffer message (micro runtime) with one optional int64 field 1, stamp, which hasStamp
 * marks as present. It reads, sizes and writes that field in the same way, and caches the size
 * after each getSerializedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class DelayInfo extends MessageMicro {
  public boolean hasStamp; public long stamp = 0L;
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
    if (hasStamp) {
      size += CodedOutputStreamMicro.computeInt64Size(1, stamp);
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
        // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. If the field repeats, the
        // last value read is kept.
        case 8: {
          stamp = input.readInt64();
          hasStamp = true;
          break;
        }
        default:
          // Unknown fields are skipped; a false return stops parsing here.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasStamp) {
      output.writeInt64(1, stamp);
    }
  }
}
