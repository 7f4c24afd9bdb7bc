/*
 * Holds the answer to a user lookup by id as a protobuf message: an ErrorInfo result as field 1
 * and the found user's RosterResponseEntry as field 2. FindUserTask takes the user only when the
 * result is ok and hasUser is set.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class FindUserByIdResponse extends MessageMicro {
  public boolean hasResult; public ErrorInfo result = null;
  public boolean hasUser; public RosterResponseEntry user = null;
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
      // Each submessage costs a tag byte, its length varint and its own size: a 4-byte result
      // takes 6 bytes.
      size += CodedOutputStreamMicro.computeMessageSize(1, result);
    }
    if (hasUser) {
      size += CodedOutputStreamMicro.computeMessageSize(2, user);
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
          // Each occurrence parses into a new submessage, replacing any earlier one. The field and
          // flag are set only after readMessage returns, so a failed read leaves them as they
          // were.
          ErrorInfo message = new ErrorInfo(1, false);
          input.readMessage(message);
          result = message;
          hasResult = true;
          break;
        }
        case 18: {
          RosterResponseEntry message = new RosterResponseEntry();
          input.readMessage(message);
          user = message;
          hasUser = true;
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
    if (hasResult) {
      output.writeMessage(1, result);
    }
    if (hasUser) {
      output.writeMessage(2, user);
    }
  }
}
