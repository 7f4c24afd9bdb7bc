/*
 * Encodes and decodes a protobuf-micro message with five optional fields: an AuthStatus enum in
 * field 1, strings in fields 2 to 4 and a boolean in field 5. Each field has a has-flag, and only
 * flagged fields are sized, written or set by parsing. getSerializedSize stores its total in
 * cachedSize, which getCachedSize reuses. mergeFrom reads tag by tag until end of input.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class AuthReply extends MessageMicro {
  public boolean hasStatus; public AuthStatus status = null;
  public boolean hasField2; public String field2 = "";
  public boolean hasField3; public String field3 = "";
  public boolean hasField4; public String field4 = "";
  public boolean hasField5; public boolean field5 = false;
  /**
   * -1 means no size has been computed yet. After that, getCachedSize returns the stored total
   * without recomputing, so it reflects the fields as they were at the last getSerializedSize
   * call.
   */
  public int cachedSize = -1;
  public AuthReply() {}
  @Override
  public final int getCachedSize() {
    if (this.cachedSize < 0) {
      getSerializedSize();
    }
    return this.cachedSize;
  }
  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (this.hasStatus) {
        // A plain assignment is enough because status is the first field counted.
        size = CodedOutputStreamMicro.computeEnumSize(1, this.status.value);
    }

    if (this.hasField2) {
        size += CodedOutputStreamMicro.computeStringSize(2, this.field2);
    }
    if (this.hasField3) {
        size += CodedOutputStreamMicro.computeStringSize(3, this.field3);
    }
    if (this.hasField4) {
        size += CodedOutputStreamMicro.computeStringSize(4, this.field4);
    }
    if (this.hasField5) {
        size += CodedOutputStreamMicro.computeBoolSize(5, this.field5);
    }
    this.cachedSize = size;
    return size;
  }
  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    while (true) {
      // A tag is the field number shifted left by 3, ORed with the wire type. For example 18 =
      // 2<<3 | 2 is field 2 as a length-delimited string, and 40 = 5<<3 | 0 is field 5 as a
      // varint. A tag of 0 means end of input.
      int tag = input.readTag();
	  if (tag == 0) return this;
      // When AuthStatus.fromValue gives null for a number, hasStatus and status keep whatever they
      // held before.
      if (tag == 8) { AuthStatus value = AuthStatus.fromValue(input.readEnum()); if (value == null) { /* unknown enum, ignore */ } else { hasStatus = true;
                status = value;} continue; }
      if (tag == 18) { String value = input.readString(); hasField2 = true;
                field2 = value; continue; }
      if (tag == 26) { String value = input.readString(); hasField3 = true;
                field3 = value; continue; }
      if (tag == 34) { String value = input.readString(); hasField4 = true;
                field4 = value; continue; }
      if (tag == 40) { boolean value = input.readBool(); hasField5 = true;
                field5 = value; continue; }
      // Any other tag goes to parseUnknownField. When it returns false, parsing stops and the
      // fields read so far are kept.
      if (!parseUnknownField(input, tag)) {
        return this;
      }
    }
  }
  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
      // Fields are written in field-number order, and only when flagged, which matches what
      // getSerializedSize counts.
      if (hasStatus) {
        output.writeEnum(1,status.value);
      }
      if (hasField2) {
        output.writeString(2, field2);
      }
      if (hasField3) {
        output.writeString(3, field3);
      }
      if (hasField4) {
        output.writeString(4, field4);
      }
      if (hasField5) {
        output.writeBool(5, field5);
      }
  }
}
