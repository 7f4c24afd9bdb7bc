/*
 * Encodes a protobuf-micro response holding a nested payment operation result (field 1) and an
 * order state enum (field 2), each guarded by a has-flag. It sizes, writes and parses them field
 * by field, and it caches the size for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CheckOrderResponseProto extends MessageMicro {
  public boolean hasResult; public PaymentOperationResultProto result = null;
  public boolean hasOrderState; public OrderState orderState = null;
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
    if (hasOrderState) {
      // orderState must be non-null whenever hasOrderState is set, since its number is read here
      // and in writeTo.
      size += CodedOutputStreamMicro.computeEnumSize(2, orderState.getNumber());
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
        // Tag 10 is field 1 length-delimited (1<<3|2); 16 is field 2 varint (2<<3|0).
        case 10: {
          PaymentOperationResultProto value = new PaymentOperationResultProto();
          input.readMessage(value);
          hasResult = true;
          result = value;
          break;
        }
        case 16: {
          // A null from forNumber drops the value, leaving hasOrderState and orderState as they
          // were.
          OrderState value = OrderState.forNumber(input.readEnum());
          if (value != null) {
            hasOrderState = true;
            orderState = value;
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
    if (hasResult) {
      output.writeMessage(1, result);
    }
    if (hasOrderState) {
      output.writeEnum(2, orderState.getNumber());
    }
  }
}
