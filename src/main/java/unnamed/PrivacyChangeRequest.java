/*
 * Protocol buffer message whose five optional fields each hold either a String or an enum value in
 * an Object slot. mergeFrom picks the slot from the tag's field number and the way of reading from
 * its wire type. enumOf picks the enum type from kind, and set drops nulls. sizeOf and write then
 * choose the encoding from the value's runtime type, so a slot that arrived as a string goes back
 * out as a string.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.Internal;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Two requests share this form. Kind 1 changes privacy: five PrivacyValues (text messages, push
 * messages, add to friends, tournament invites, table invites). Kind 2 creates a platform account
 * link: first an AuthStatus (the platform), second to fourth Strings (platform user id, session
 * id, language). Enum values go as varints, Strings as length-delimited fields.
 */
public final class PrivacyChangeRequest extends MessageMicro {
  /**
   * Only chooses the enum type for field 1; sizing and writing never use kind, so it is not on the
   * wire.
   */
  public final int kind;
  public boolean hasFirst; public Object first = null;
  public boolean hasSecond; public Object second = null;
  public boolean hasThird; public Object third = null;
  public boolean hasFourth; public Object fourth = null;
  public boolean hasFifth; public Object fifth = null;
  public int cachedSize = -1;

  public PrivacyChangeRequest(int kind) {
    this.kind = kind;
  }

  // A null value is left off the wire.
  private static int sizeOf(int field, Object value) {
    if (value instanceof String) {
      return CodedOutputStreamMicro.computeStringSize(field, (String) value);
    }
    if (value == null) {
      return 0;
    }
    // Every non-null value that is not a String must be an EnumMicro; it is sized from its number
    // as a varint field.
    return CodedOutputStreamMicro.computeEnumSize(field, ((Internal.EnumMicro) value).getNumber());
  }

  private static void write(CodedOutputStreamMicro output, int field, Object value) throws IOException {
    if (value instanceof String) {
      output.writeString(field, (String) value);
    } else if (value != null) {
      output.writeEnum(field, ((Internal.EnumMicro) value).getNumber());
    }
  }

  private Object enumOf(int field, int number) {
    // Example: kind 2 with field 1 maps through AuthStatus, while kind 1, or field 2 of kind 2,
    // maps through PrivacyValue, where an unknown number yields null.
    return kind == 2 && field == 1 ? AuthStatus.fromValue(number) : PrivacyValue.fromValue(number);
  }

  private void set(int field, Object value) {
    // A null from an unknown enum number leaves the slot and its has flag as they were.
    if (value == null) {
      return;
    }
    switch (field) {
      case 1: first = value; hasFirst = true; break;
      case 2: second = value; hasSecond = true; break;
      case 3: third = value; hasThird = true; break;
      case 4: fourth = value; hasFourth = true; break;
      // mergeFrom only calls this with fields 1 to 5, so this branch handles field 5.
      default: fifth = value; hasFifth = true; break;
    }
  }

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
    if (hasFirst) {
      size += sizeOf(1, first);
    }
    if (hasSecond) {
      size += sizeOf(2, second);
    }
    if (hasThird) {
      size += sizeOf(3, third);
    }
    if (hasFourth) {
      size += sizeOf(4, fourth);
    }
    if (hasFifth) {
      size += sizeOf(5, fifth);
    }
    cachedSize = size;
    return size;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    while (true) {
      int tag = input.readTag();
      // The low three bits of a tag are the wire type and the rest is the field number. For
      // example, tag 34 is field 4 with wire type 2, so it is read as a String.
      int field = tag >>> 3;
      if (tag == 0) {
        return this;
      } else if (field >= 1 && field <= 5 && (tag & 7) == 0) {
        set(field, enumOf(field, input.readEnum()));
      } else if (field >= 1 && field <= 5 && (tag & 7) == 2) {
        set(field, input.readString());
      } else if (!parseUnknownField(input, tag)) {
        return this;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasFirst) {
      write(output, 1, first);
    }
    if (hasSecond) {
      write(output, 2, second);
    }
    if (hasThird) {
      write(output, 3, third);
    }
    if (hasFourth) {
      write(output, 4, fourth);
    }
    if (hasFifth) {
      write(output, 5, fifth);
    }
  }
}
