/*
 * Carries two optional fields, session bytes as field 1 and a login string as field 2, each with a
 * has-flag, a lazily cached size, a parser and a writer.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SessionData extends MessageMicro {
  /** Constructor argument of the callers; the wire form is the same for every value. */
  public final int type;
  /**
   * The defaults are empty values, so only the has-flags tell an absent field from an empty one.
   * An empty login with hasLogin set is still written, as tag 18 and a zero length: 2 bytes.
   */
  public boolean hasSession; public ByteStringMicro session = ByteStringMicro.EMPTY;
  public boolean hasLogin; public String login = "";
  public int cachedSize = -1;

  public SessionData(int type) {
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
    if (hasSession) {
      size += CodedOutputStreamMicro.computeBytesSize(1, session);
    }
    if (hasLogin) {
      size += CodedOutputStreamMicro.computeStringSize(2, login);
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
        // Tags 10 and 18 are fields 1 and 2, both length-delimited; a repeat of either replaces
        // the earlier value.
        case 10: {
          ByteStringMicro value = input.readBytes();
          hasSession = true;
          session = value;
          break;
        }
        case 18: {
          String value = input.readString();
          hasLogin = true;
          login = value;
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
    // Written in field order, matching the two branches counted in getSerializedSize.
    if (hasSession) {
      output.writeBytes(1, session);
    }
    if (hasLogin) {
      output.writeString(2, login);
    }
  }
}
