/*
 * Wraps one optional bytes field, payload, as field 1 of a protobuf message. hasPayload alone
 * decides whether the payload is counted, written and marked as read.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ExtraInfo extends MessageMicro {
  public boolean hasPayload; public ByteStringMicro payload = ByteStringMicro.EMPTY;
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
    if (hasPayload) {
      // A tag byte, a length varint, then the bytes: a 3-byte payload takes 5 bytes. An empty
      // payload with hasPayload set still takes 2.
      size += CodedOutputStreamMicro.computeBytesSize(1, payload);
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
        // Tag 10 is field 1 length-delimited. A later occurrence replaces the earlier payload.
        case 10: {
          ByteStringMicro value = input.readBytes();
          hasPayload = true;
          payload = value;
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
    if (hasPayload) {
      output.writeBytes(1, payload);
    }
  }
}
