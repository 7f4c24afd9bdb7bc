/*
 * Protobuf message holding one optional nested OperationInfo as field 1. mergeFrom sets it
 * together with its flag, and both size and writing depend on that flag alone.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class InvitationResponseProto extends MessageMicro {
  public boolean hasOperationInfo; public OperationInfo operationInfo = null;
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
    if (hasOperationInfo) {
      size += CodedOutputStreamMicro.computeMessageSize(1, operationInfo);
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
        // Tag 10 is field 1, length-delimited; a repeated field 1 replaces the earlier
        // OperationInfo with a newly parsed one.
        case 10: {
          OperationInfo value = new OperationInfo();
          input.readMessage(value);
          hasOperationInfo = true;
          operationInfo = value;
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
    // Nothing is written while hasOperationInfo is false, even if operationInfo was assigned.
    if (hasOperationInfo) {
      output.writeMessage(1, operationInfo);
    }
  }
}
