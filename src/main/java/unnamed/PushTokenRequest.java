/*
 * A protobuf-micro message with a push token, its push service type and an app name, each optional
 * and sent only when its has flag is set. Counting, parsing and writing go through the fields in
 * the same order; kind is never serialized.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PushTokenRequest extends MessageMicro {
  /** Which request of those sharing this form, as callers number it; the wire ignores it. */
  public final int kind;
  /**
   * The has flag, not the value, decides whether a field is sent: an empty token with hasToken set
   * is still written.
   */
  public boolean hasToken; public String token = "";
  public boolean hasServiceType; public PushServiceType serviceType = null;
  public boolean hasAppName; public String appName = "";
  public int cachedSize = -1;

  public PushTokenRequest(int kind) {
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
    if (hasToken) {
      size += CodedOutputStreamMicro.computeStringSize(1, token);
    }
    // hasServiceType needs a non-null serviceType, since getNumber is called on it; mergeFrom only
    // ever sets the two together.
    if (hasServiceType) {
      size += CodedOutputStreamMicro.computeEnumSize(2, serviceType.getNumber());
    }
    if (hasAppName) {
      size += CodedOutputStreamMicro.computeStringSize(3, appName);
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
        // Tags are field << 3 | wire type: 10 is field 1 as a string (1 << 3 | 2), 16 is field 2
        // as a varint, 26 is field 3 as a string.
        case 10: {
          token = input.readString();
          hasToken = true;
          break;
        }
        case 16: {
          PushServiceType value = PushServiceType.fromValue(input.readEnum());
          if (value != null) {
            serviceType = value;
            hasServiceType = true;
          }
          break;
        }
        case 26: {
          appName = input.readString();
          hasAppName = true;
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
    if (hasToken) {
      output.writeString(1, token);
    }
    if (hasServiceType) {
      output.writeEnum(2, serviceType.getNumber());
    }
    if (hasAppName) {
      output.writeString(3, appName);
    }
  }
}
