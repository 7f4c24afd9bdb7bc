/*
 * Protocol buffer message with two optional nested messages: an ErrorInfo as field 1 and the
 * properties as field 2. Both are counted and written in field order, and only when their has
 * flags are set. getSerializedSize stores the total in cachedSize for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The answer to the user profile service's request for a user's privacy properties: the result,
 * then the five values in the form of the privacy change request (kind 1).
 */
public final class PrivacyPropertiesResponse extends MessageMicro {
  public boolean hasResult; public ErrorInfo result = null;
  public boolean hasProperties; public PrivacyChangeRequest properties = null;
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
    if (hasResult) {
      size += CodedOutputStreamMicro.computeMessageSize(1, result);
    }
    if (hasProperties) {
      size += CodedOutputStreamMicro.computeMessageSize(2, properties);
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
        case 10: {
          ErrorInfo message = new ErrorInfo(1, false);
          input.readMessage(message);
          result = message;
          hasResult = true;
          break;
        }
        case 18: {
          // Built with kind 1, so every enum field inside maps through PrivacyValue. For example,
          // a varint 3 in field 2 becomes ACCEPT_NONE; with kind 2, field 1 would go through
          // AuthStatus instead.
          PrivacyChangeRequest message = new PrivacyChangeRequest(1);
          input.readMessage(message);
          properties = message;
          hasProperties = true;
          break;
        }
        default:
          // A false return from parseUnknownField ends parsing and keeps what was read.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasResult) {
      output.writeMessage(1, result);
    }
    if (hasProperties) {
      output.writeMessage(2, properties);
    }
  }
}
