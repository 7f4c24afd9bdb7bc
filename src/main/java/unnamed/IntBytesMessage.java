/*
 * Protocol buffer message with an optional int32 field 1 and an optional bytes field 2, each
 * counted and written only when its has flag is set. mergeFrom sets value and flag together as
 * tags arrive, and cachedSize keeps the last computed size.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class IntBytesMessage extends MessageMicro {
  public boolean hasIntValue;
  public boolean hasBytesValue;
  public int       intValue   = 0;
  public ByteStringMicro   bytesValue = ByteStringMicro.EMPTY;
  /**
   * -1 until getSerializedSize runs; getCachedSize computes it on first demand and then returns
   * the stored value.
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
    if (hasIntValue) {
      size += CodedOutputStreamMicro.computeInt32Size(1, intValue);
    }
    if (hasBytesValue) {
      size += CodedOutputStreamMicro.computeBytesSize(2, bytesValue);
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
        // Tag 8 is field 1 with varint wire type 0 (1<<3|0); tag 18 is field 2 length-delimited
        // (2<<3|2).
        case 8: {
          intValue    = input.readInt32();
          hasIntValue = true;
          break;
        }
        case 18: {
          bytesValue    = input.readBytes();
          hasBytesValue = true;
          break;
        }
        default: {
          // Other tags are skipped; a false return ends parsing with the values read so far.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasIntValue) {
      output.writeInt32(1, intValue);
    }
    if (hasBytesValue) {
      output.writeBytes(2, bytesValue);
    }
  }
}
