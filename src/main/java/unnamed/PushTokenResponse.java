/*
 * A protobuf-micro answer that holds only an optional error message in field 1; with no error set
 * it counts and writes zero bytes.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PushTokenResponse extends MessageMicro {
  public boolean hasError; public ErrorInfo error = null;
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
    if (hasError) {
      size += CodedOutputStreamMicro.computeMessageSize(1, error);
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
        // Tag 10 is field 1, length-delimited (1 << 3 | 2); each occurrence parses into a new
        // ErrorInfo and replaces any earlier one rather than merging into it.
        case 10: {
          ErrorInfo message = new ErrorInfo(1, false);
          input.readMessage(message);
          error = message;
          hasError = true;
          break;
        }
        default:
          // When parseUnknownField returns false, parsing ends early with the fields read so far.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasError) {
      output.writeMessage(1, error);
    }
  }
}
