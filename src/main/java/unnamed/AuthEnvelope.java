/*
 * Carries authentication requests and results as up to eight optional nested messages, each behind
 * its own has-flag. Sizing, writing and reading all go field by field in number order, so the
 * bytes from writeTo match the count from getSerializedSize as long as no field changes between
 * the two calls. mergeFrom reads each nested message into a fresh object before it sets that
 * field's flag and reference.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** Authentication traffic: one request (fields 1-4) or one result (fields 5-8) per message. */
public final class AuthEnvelope extends MessageMicro {
  /**
   * A field is sent only when its has-flag is true; setting the object without the flag leaves it
   * out of both the size and the output.
   */
  public boolean hasSessionAuth; public SessionData sessionAuth = null;
  public boolean hasPlain; public PlainAuthRequest plain = null;
  public boolean hasExternal; public VersionedMessage external = null;
  public boolean hasGuest; public GuestAuthRequest guest = null;
  public boolean hasSessionResult; public SessionAuthResult sessionResult = null;
  public boolean hasPlainResult; public PlainAuthResult plainResult = null;
  public boolean hasExternalResult; public ExternalAuthResult externalResult = null;
  public boolean hasGuestResult; public GuestAuthResult guestResult = null;
  /**
   * -1 until getSerializedSize runs; getCachedSize sizes on first use and returns the stored count
   * afterwards.
   */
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
    if (hasSessionAuth) {
      // Each nested message adds one tag byte, a varint length and its body: a 20-byte body counts
      // 1 + 1 + 20 = 22.
      size += CodedOutputStreamMicro.computeMessageSize(1, sessionAuth);
    }
    if (hasPlain) {
      size += CodedOutputStreamMicro.computeMessageSize(2, plain);
    }
    if (hasExternal) {
      size += CodedOutputStreamMicro.computeMessageSize(3, external);
    }
    if (hasGuest) {
      size += CodedOutputStreamMicro.computeMessageSize(4, guest);
    }
    if (hasSessionResult) {
      size += CodedOutputStreamMicro.computeMessageSize(5, sessionResult);
    }
    if (hasPlainResult) {
      size += CodedOutputStreamMicro.computeMessageSize(6, plainResult);
    }
    if (hasExternalResult) {
      size += CodedOutputStreamMicro.computeMessageSize(7, externalResult);
    }
    if (hasGuestResult) {
      size += CodedOutputStreamMicro.computeMessageSize(8, guestResult);
    }
    cachedSize = size;
    return size;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    while (true) {
      int tag = input.readTag();
      // Tags 10 to 66 in steps of 8 are fields 1 to 8, all length-delimited; 0 marks the end of
      // input.
      switch (tag) {
        case 0:
          return this;
        case 10: {
          // readMessage limits the stream to the nested length, so a nested message cannot read
          // past its own bytes.
          SessionData value = new SessionData(1);
          input.readMessage(value);
          // The flag and the field are set only after readMessage returns, so a failed nested read
          // throws before either changes.
          hasSessionAuth = true;
          sessionAuth = value;
          break;
        }
        case 18: {
          PlainAuthRequest value = new PlainAuthRequest(1);
          input.readMessage(value);
          hasPlain = true;
          plain = value;
          break;
        }
        case 26: {
          VersionedMessage value = new VersionedMessage(0);
          input.readMessage(value);
          hasExternal = true;
          external = value;
          break;
        }
        case 34: {
          GuestAuthRequest value = new GuestAuthRequest(0);
          input.readMessage(value);
          hasGuest = true;
          guest = value;
          break;
        }
        case 42: {
          SessionAuthResult value = new SessionAuthResult();
          input.readMessage(value);
          hasSessionResult = true;
          sessionResult = value;
          break;
        }
        case 50: {
          PlainAuthResult value = new PlainAuthResult();
          input.readMessage(value);
          hasPlainResult = true;
          plainResult = value;
          break;
        }
        case 58: {
          ExternalAuthResult value = new ExternalAuthResult();
          input.readMessage(value);
          hasExternalResult = true;
          externalResult = value;
          break;
        }
        case 66: {
          GuestAuthResult value = new GuestAuthResult();
          input.readMessage(value);
          hasGuestResult = true;
          guestResult = value;
          break;
        }
        default:
          // Unknown tags are skipped, so extra fields from the peer do not break parsing; false
          // from the skip ends the message early.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    // Written in field-number order, the same order getSerializedSize counted them.
    if (hasSessionAuth) {
      output.writeMessage(1, sessionAuth);
    }
    if (hasPlain) {
      output.writeMessage(2, plain);
    }
    if (hasExternal) {
      output.writeMessage(3, external);
    }
    if (hasGuest) {
      output.writeMessage(4, guest);
    }
    if (hasSessionResult) {
      output.writeMessage(5, sessionResult);
    }
    if (hasPlainResult) {
      output.writeMessage(6, plainResult);
    }
    if (hasExternalResult) {
      output.writeMessage(7, externalResult);
    }
    if (hasGuestResult) {
      output.writeMessage(8, guestResult);
    }
  }
}
