/*
 * Micro protobuf message holding one optional string as field 1; kind is set only by the
 * constructor and never read or written by the serializing methods, so requests of every kind
 * share one wire form.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class StringRequest extends MessageMicro {
  /** Which request of those sharing this form, as callers number it; the wire ignores it. */
  public final int kind;
  /**
   * The value is written and counted only while hasValue is true, so assigning value alone sends
   * nothing.
   */
  public boolean hasValue; public String value = "";
  public int cachedSize = -1;

  public StringRequest(int kind) {
    this.kind = kind;
  }

  @Override
  public final int getCachedSize() {
    // cachedSize starts at -1, meaning not yet computed; getSerializedSize fills it.
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (hasValue) {
      size += CodedOutputStreamMicro.computeStringSize(1, value);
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
        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited string.
        case 10: {
          value = input.readString();
          hasValue = true;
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
    if (hasValue) {
      output.writeString(1, value);
    }
  }
}
