/*
 * Protocol buffer message of six optional fields at numbers 1 to 6: three booleans, a
 * PrivacyItemType enum, a String and an int32 order. Each has flag marks its field as present.
 * getSerializedSize and writeTo touch only present fields, in field order, and getSerializedSize
 * stores its total in cachedSize for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PrivacyRule extends MessageMicro {
  public boolean hasAllow; public boolean allow = false;
  public boolean hasMessageFilter; public boolean messageFilter = false;
  public boolean hasPresenceFilter; public boolean presenceFilter = false;
  /**
   * hasType is set only together with a non-null type, since sizing and writing call
   * type.getNumber().
   */
  public boolean hasType; public PrivacyItemType type = null;
  public boolean hasValue; public String value = "";
  public boolean hasOrder; public int order = 0;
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
    if (hasAllow) {
      size += CodedOutputStreamMicro.computeBoolSize(1, allow);
    }
    if (hasMessageFilter) {
      size += CodedOutputStreamMicro.computeBoolSize(2, messageFilter);
    }
    if (hasPresenceFilter) {
      size += CodedOutputStreamMicro.computeBoolSize(3, presenceFilter);
    }
    if (hasType) {
      size += CodedOutputStreamMicro.computeEnumSize(4, type.getNumber());
    }
    if (hasValue) {
      size += CodedOutputStreamMicro.computeStringSize(5, value);
    }
    if (hasOrder) {
      // A negative order is sized as a ten-byte varint, because int32 values are sign-extended to
      // 64 bits on the wire.
      size += CodedOutputStreamMicro.computeInt32Size(6, order);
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
          allow = input.readBool();
          hasAllow = true;
          break;
        }
        case 16: {
          messageFilter = input.readBool();
          hasMessageFilter = true;
          break;
        }
        case 24: {
          presenceFilter = input.readBool();
          hasPresenceFilter = true;
          break;
        }
        case 32: {
          // An unknown enum number is read and dropped: type and hasType keep their earlier state,
          // and the number is not kept anywhere.
          PrivacyItemType value = PrivacyItemType.fromValue(input.readEnum());
          if (value != null) {
            type = value;
            hasType = true;
          }
          break;
        }
        case 42: {
          // Here value is the String field; the enum case's local of the same name is scoped to
          // its own block.
          value = input.readString();
          hasValue = true;
          break;
        }
        case 48: {
          // Tag 48 is field 6 in varint form.
          order = input.readInt32();
          hasOrder = true;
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
    if (hasAllow) {
      output.writeBool(1, allow);
    }
    if (hasMessageFilter) {
      output.writeBool(2, messageFilter);
    }
    if (hasPresenceFilter) {
      output.writeBool(3, presenceFilter);
    }
    if (hasType) {
      output.writeEnum(4, type.getNumber());
    }
    if (hasValue) {
      output.writeString(5, value);
    }
    if (hasOrder) {
      output.writeInt32(6, order);
    }
  }
}
