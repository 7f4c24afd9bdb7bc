/*
 * Encodes and decodes a protobuf-micro message with two optional strings in fields 1 and 2, each
 * paired with a has-flag. The type given at construction is stored, but each switch on it has only
 * a default branch, so every type sizes, parses and writes the same way. Sizes are cached after
 * the first computation.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TypedStringMessage extends MessageMicro {
  public final int type;
  public boolean hasField1;
  public String field1 = "";
  public boolean hasField2;
  public String field2 = "";
  /**
   * -1 until getSerializedSize first runs. getCachedSize then returns this value without
   * recomputing.
   */
  public int cachedSize = -1;
  public TypedStringMessage(int i) {
	type = i;
  }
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
	  switch (type) {
	  default:
	    if (this.hasField1) {
	      size = CodedOutputStreamMicro.computeStringSize(1, this.field1);
	    }
	    if (this.hasField2) {
	      size += CodedOutputStreamMicro.computeStringSize(2, this.field2);
	    }
		this.cachedSize = size;
		break;
	  }
	  return size;
  }
  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
	switch (type) {
	default:
      while (true) {
          int tag = input.readTag();
		  if (tag == 0) return this;
          // Tag 10 is field 1 as a length-delimited string (1<<3 | 2), and 18 is field 2. A
          // repeated tag overwrites the earlier value.
          if (tag == 10) { String value = input.readString(); hasField1 = true;
                    field1 = value; continue; }
          if (tag == 18) { String value = input.readString(); hasField2 = true;
                    field2 = value; continue; }
          // An unrecognized tag goes to parseUnknownField, and a false return stops parsing with
          // the fields read so far.
          if (!parseUnknownField(input, tag)) {
              return this;
          }
        }
	}
  }
  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
	switch (type) {
	default:
		if (hasField1) {
		  output.writeString(1, field1);
		}
		if (hasField2) {
		  output.writeString(2, field2);
		}
        break;
	}
  }
}
