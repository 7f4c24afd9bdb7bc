/*
 * Parses and writes a single optional enum field, the SessionInfo result code, as field 1.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SessionAuthResult extends MessageMicro {
  public boolean hasCode; public SessionInfo code = null;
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
    if (hasCode) {
      // The size is the tag byte plus the varint of the number: code 10 costs 1 + 1 = 2 bytes.
      size += CodedOutputStreamMicro.computeEnumSize(1, code.getNumber());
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
        // Tag 8 is field 1 as a varint. For a number SessionInfo does not know, such as 7,
        // fromValue returns null; the value is then dropped and hasCode and code stay as they
        // were.
        case 8: {
          SessionInfo value = SessionInfo.fromValue(input.readEnum());
          if (value != null) {
            hasCode = true;
            code = value;
          }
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
    if (hasCode) {
      output.writeEnum(1, code.getNumber());
    }
  }
}
