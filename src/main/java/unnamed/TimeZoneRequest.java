/*
 * Carries one optional int32, timeZone, as protobuf field 1; kind stays in the object only, so
 * requests of different kinds with the same timeZone encode to the same bytes.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TimeZoneRequest extends MessageMicro {
  /** Which request of those sharing this form, as callers number it; the wire ignores it. */
  public final int kind;
  public boolean hasTimeZone; public int timeZone = 0;
  public int cachedSize = -1;

  public TimeZoneRequest(int kind) {
    this.kind = kind;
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
    if (hasTimeZone) {
      // timeZone 3 costs 2 bytes, one for the tag and one for the value; a negative value is
      // sign-extended and takes 10 value bytes.
      size += CodedOutputStreamMicro.computeInt32Size(1, timeZone);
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
        // Tag 8 is field 1 as a varint (1*8+0).
        case 8: {
          timeZone = input.readInt32();
          hasTimeZone = true;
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
    // Nothing is written when hasTimeZone is false, even if timeZone is nonzero.
    if (hasTimeZone) {
      output.writeInt32(1, timeZone);
    }
  }
}
