package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.Internal;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Requests of one varint value share this form; the kind, as the callers number them, says what
 * the value is: 8 a Gender, 9 an AuthStatus (the platform), any other kind a Long.
 */
public final class ValueRequest extends MessageMicro {
  public final int kind;
  public boolean hasValue; public Object value = null;
  public int cachedSize = -1;

  public ValueRequest() {
    this(0);
  }

  public ValueRequest(int kind) {
    this.kind = kind;
  }

  public ValueRequest(int kind, boolean unused) {
    this(kind);
  }

  private long number() {
    if (value instanceof Internal.EnumMicro) {
      return ((Internal.EnumMicro) value).getNumber();
    }
    return ((Number) value).longValue();
  }

  @Override
  public final int getCachedSize() {
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }

  // A value set to null (an unknown platform number) is left off the wire.
  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (hasValue && value != null) {
      size += CodedOutputStreamMicro.computeInt64Size(1, number());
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
        case 8: {
          long number = input.readInt64();
          Object read = kind == 8 ? Gender.fromValue((int) number)
              : kind == 9 ? AuthStatus.fromValue((int) number) : (Object) number;
          if (read != null) {
            value = read;
            hasValue = true;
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
    if (hasValue && value != null) {
      output.writeInt64(1, number());
    }
  }
}
