/*
 * Holds up to eight optional strings in fields 1 to 8. Each setter marks its field present and
 * returns this, so calls chain; only present fields count in getSerializedSize and reach writeTo,
 * always in field-number order. mergeFrom accepts them in any order and keeps the last value of a
 * repeated field.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class RequestParams extends MessageMicro {
  /** Constructor argument of the callers; the wire form is the same for every value. */
  public final int type;
  /**
   * Each has-flag, not the string, decides presence: an empty string that was set is still
   * written, and a default one is not.
   */
  public boolean hasAppId; public String appId = "";
  public boolean hasDeviceId; public String deviceId = "";
  public boolean hasDevInfo; public String devInfo = "";
  public boolean hasRefPartnerId; public String refPartnerId = "";
  public boolean hasPlatform; public String platform = "";
  public boolean hasSubpartnerId; public String subpartnerId = "";
  public boolean hasScreenResolution; public String screenResolution = "";
  public boolean hasClientVersion; public String clientVersion = "";
  public int cachedSize = -1;

  public RequestParams(int type) {
    this.type = type;
  }

  @Override
  public final int getCachedSize() {
    // -1 means not yet measured; the setters leave the cache alone, so a cached size can lag
    // behind later changes until getSerializedSize runs.
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (hasAppId) {
      size += CodedOutputStreamMicro.computeStringSize(1, appId);
    }
    if (hasDeviceId) {
      size += CodedOutputStreamMicro.computeStringSize(2, deviceId);
    }
    if (hasDevInfo) {
      size += CodedOutputStreamMicro.computeStringSize(3, devInfo);
    }
    if (hasRefPartnerId) {
      size += CodedOutputStreamMicro.computeStringSize(4, refPartnerId);
    }
    if (hasPlatform) {
      // Example: setPlatform with a 7-character ASCII value adds 1 tag byte, 1 length byte and 7
      // bytes, 9 in all.
      size += CodedOutputStreamMicro.computeStringSize(5, platform);
    }
    if (hasSubpartnerId) {
      size += CodedOutputStreamMicro.computeStringSize(6, subpartnerId);
    }
    if (hasScreenResolution) {
      size += CodedOutputStreamMicro.computeStringSize(7, screenResolution);
    }
    if (hasClientVersion) {
      size += CodedOutputStreamMicro.computeStringSize(8, clientVersion);
    }
    cachedSize = size;
    return size;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 is the end of the input.
        case 0:
          return this;
        // Each tag is field << 3 | 2 for a length-delimited string: field 1 gives 10, field 2
        // gives 18, and so on up to field 8, which gives 66.
        case 10: {
          String value = input.readString();
          hasAppId = true;
          appId = value;
          break;
        }
        case 18: {
          String value = input.readString();
          hasDeviceId = true;
          deviceId = value;
          break;
        }
        case 26: {
          String value = input.readString();
          hasDevInfo = true;
          devInfo = value;
          break;
        }
        case 34: {
          String value = input.readString();
          hasRefPartnerId = true;
          refPartnerId = value;
          break;
        }
        case 42: {
          String value = input.readString();
          hasPlatform = true;
          platform = value;
          break;
        }
        case 50: {
          String value = input.readString();
          hasSubpartnerId = true;
          subpartnerId = value;
          break;
        }
        case 58: {
          String value = input.readString();
          hasScreenResolution = true;
          screenResolution = value;
          break;
        }
        case 66: {
          String value = input.readString();
          hasClientVersion = true;
          clientVersion = value;
          break;
        }
        default:
          // A field this class does not know is skipped; false from the skip, as for an end-group
          // tag, ends the parse with the fields read so far.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    // Writing in field order 1 to 8 matches the order the size was summed in, while mergeFrom
    // takes the fields in any order.
    if (hasAppId) {
      output.writeString(1, appId);
    }
    if (hasDeviceId) {
      output.writeString(2, deviceId);
    }
    if (hasDevInfo) {
      output.writeString(3, devInfo);
    }
    if (hasRefPartnerId) {
      output.writeString(4, refPartnerId);
    }
    if (hasPlatform) {
      output.writeString(5, platform);
    }
    if (hasSubpartnerId) {
      output.writeString(6, subpartnerId);
    }
    if (hasScreenResolution) {
      output.writeString(7, screenResolution);
    }
    if (hasClientVersion) {
      output.writeString(8, clientVersion);
    }
  }

  /**
   * Setters return this, so a request can be built in one chained expression.
   */
  public RequestParams setAppId(String value) { hasAppId = true; appId = value; return this; }
  public RequestParams setDeviceId(String value) { hasDeviceId = true; deviceId = value; return this; }
  public RequestParams setDevInfo(String value) { hasDevInfo = true; devInfo = value; return this; }
  public RequestParams setRefPartnerId(String value) { hasRefPartnerId = true; refPartnerId = value; return this; }
  public RequestParams setPlatform(String value) { hasPlatform = true; platform = value; return this; }
  public RequestParams setSubpartnerId(String value) { hasSubpartnerId = true; subpartnerId = value; return this; }
  public RequestParams setScreenResolution(String value) { hasScreenResolution = true; screenResolution = value; return this; }
  public RequestParams setClientVersion(String value) { hasClientVersion = true; clientVersion = value; return this; }
}
