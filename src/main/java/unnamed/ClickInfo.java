/*
 * Wraps a repeated bytes field 1: mergeFrom appends each occurrence to items, and
 * getSerializedSize and writeTo walk items in list order.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClickInfo extends MessageMicro {
  public List<ByteStringMicro> items = Collections.emptyList();
  /**
   * Minus one means unknown; getCachedSize fills it once, so it goes stale if items change until
   * getSerializedSize runs again.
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
    for (ByteStringMicro item : items) {
      // Each entry costs one tag byte, a varint length and the bytes, so a 3-byte item adds 1 + 1
      // + 3 = 5.
      size += CodedOutputStreamMicro.computeBytesSize(1, item);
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
        case 10: {
          ByteStringMicro value = input.readBytes();
          // The default empty list cannot be added to, so the first value swaps in a modifiable
          // ArrayList.
          if (items.isEmpty()) {
            items = new ArrayList<>();
          }
          items.add(value);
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
    for (ByteStringMicro item : items) {
      output.writeBytes(1, item);
    }
  }
}
