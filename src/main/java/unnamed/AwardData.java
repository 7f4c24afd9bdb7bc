/*
 * Serializes one award as a protobuf message: an optional image id (field 1) and an optional name
 * (field 2).
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class AwardData extends MessageMicro {
  public boolean hasImageId; public int imageId = 0;
  public boolean hasName; public String name = "";
  /**
   * Holds the count from the last getSerializedSize call; -1 until then.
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
    if (hasImageId) {
      // Image id 7 with the name "Cup" sizes as 2 bytes plus 1 + 1 + 3, 7 in all.
      size += CodedOutputStreamMicro.computeInt32Size(1, imageId);
    }
    if (hasName) {
      size += CodedOutputStreamMicro.computeStringSize(2, name);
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
        // Tag 8 is field 1 as a varint and tag 18 is field 2 length-delimited; reading sets the
        // has-flag so the value is written back out.
        case 8: {
          imageId = input.readInt32();
          hasImageId = true;
          break;
        }
        case 18: {
          name = input.readString();
          hasName = true;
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
    if (hasImageId) {
      output.writeInt32(1, imageId);
    }
    if (hasName) {
      output.writeString(2, name);
    }
  }
}
