/*
 * Protobuf micro message for a list entry: name and description strings plus value and type
 * int32s, each with a has-flag. mergeFrom sets value and flag per tag until end of input or a
 * refused tag; sizing and writing include only flagged fields, in field-number order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ListItem extends MessageMicro {
  public boolean hasName; public String name = "";
  public boolean hasDescription; public String description = "";
  public boolean hasValue; public int value = 0;
  public boolean hasType; public int type = 0;
  /**
   * -1 means "not computed"; it is refreshed on each getSerializedSize call.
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
    if (hasName) {
      size += CodedOutputStreamMicro.computeStringSize(1, name);
    }
    if (hasDescription) {
      size += CodedOutputStreamMicro.computeStringSize(2, description);
    }
    if (hasValue) {
      size += CodedOutputStreamMicro.computeInt32Size(3, value);
    }
    if (hasType) {
      size += CodedOutputStreamMicro.computeInt32Size(4, type);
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
        // Tags 10 and 18 are fields 1 and 2 length-delimited; 24 and 32 are fields 3 and 4 as
        // varints.
        case 10: {
          String value = input.readString();
          hasName = true;
          name = value;
          break;
        }
        case 18: {
          String value = input.readString();
          hasDescription = true;
          description = value;
          break;
        }
        case 24: {
          int value = input.readInt32();
          hasValue = true;
          // The local value hides the field here, hence this.value.
          this.value = value;
          break;
        }
        case 32: {
          int value = input.readInt32();
          hasType = true;
          type = value;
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
    if (hasName) {
      output.writeString(1, name);
    }
    if (hasDescription) {
      output.writeString(2, description);
    }
    if (hasValue) {
      output.writeInt32(3, value);
    }
    if (hasType) {
      output.writeInt32(4, type);
    }
  }
}
