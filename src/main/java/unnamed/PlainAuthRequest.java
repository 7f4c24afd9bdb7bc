/*
 * Encodes and decodes a login request with four optional fields, login, password, device id and a
 * nested RequestParams, in the protobuf micro wire format. A field goes on the wire only when its
 * has-flag is set; getSerializedSize sums the same fields writeTo emits and stores the total in
 * cachedSize, and mergeFrom sets each value together with its flag.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PlainAuthRequest extends MessageMicro {
  /** Constructor argument of the callers; the wire form is the same for every value. */
  public final int type;
  public boolean hasLogin; public String login = "";
  public boolean hasPassword; public String password = "";
  public boolean hasDeviceId; public String deviceId = "";
  public boolean hasParams; public RequestParams params = null;
  /**
   * -1 means not computed. Only getSerializedSize updates it, so after a field changes,
   * getCachedSize returns the old total until getSerializedSize runs again.
   */
  public int cachedSize = -1;

  public PlainAuthRequest(int type) {
    this.type = type;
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
    if (hasLogin) {
      // The size is the tag byte, the length varint and the UTF-8 bytes, so a login of "abc" costs
      // 1 + 1 + 3 = 5.
      size += CodedOutputStreamMicro.computeStringSize(1, login);
    }
    if (hasPassword) {
      size += CodedOutputStreamMicro.computeStringSize(2, password);
    }
    if (hasDeviceId) {
      size += CodedOutputStreamMicro.computeStringSize(3, deviceId);
    }
    if (hasParams) {
      size += CodedOutputStreamMicro.computeMessageSize(4, params);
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
        // Tag 10 is field 1 with wire type 2 (length-delimited); tags 18, 26 and 34 are fields 2
        // to 4 in the same way.
        case 10: {
          String value = input.readString();
          hasLogin = true;
          login = value;
          break;
        }
        case 18: {
          String value = input.readString();
          hasPassword = true;
          password = value;
          break;
        }
        case 26: {
          String value = input.readString();
          hasDeviceId = true;
          deviceId = value;
          break;
        }
        case 34: {
          // A fresh RequestParams is filled each time, so a repeated field 4 replaces params
          // instead of merging into it.
          RequestParams value = new RequestParams(0);
          input.readMessage(value);
          hasParams = true;
          params = value;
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
    if (hasLogin) {
      output.writeString(1, login);
    }
    if (hasPassword) {
      output.writeString(2, password);
    }
    if (hasDeviceId) {
      output.writeString(3, deviceId);
    }
    if (hasParams) {
      output.writeMessage(4, params);
    }
  }
}
