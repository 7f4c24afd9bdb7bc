/*
 * Protobuf micro message with six optional fields: two int64 ids, a RegistrationAction enum and
 * three strings. Each value pairs with a has-flag; mergeFrom sets the flag as a field arrives,
 * while getSerializedSize and writeTo emit only flagged fields in field-number order, and
 * getSerializedSize caches the total in cachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class RegistrationRequest extends MessageMicro {
  /** Constructor argument of the callers; the wire form is the same for every value. */
  public final int type;
  public boolean hasTournamentId; public long tournamentId = 0L;
  public boolean hasUserId; public long userId = 0L;
  public boolean hasAction; public RegistrationAction action = null;
  public boolean hasLogin; public String login = "";
  public boolean hasPassword; public String password = "";
  public boolean hasNick; public String nick = "";
  public int cachedSize = -1;

  public RegistrationRequest(int type) {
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
    if (hasTournamentId) {
      // int64 varint: tournamentId 1000 needs two value bytes, so the field takes 1 + 2 = 3 bytes;
      // a negative id takes 1 + 10 = 11.
      size += CodedOutputStreamMicro.computeInt64Size(1, tournamentId);
    }
    if (hasUserId) {
      size += CodedOutputStreamMicro.computeInt64Size(2, userId);
    }
    if (hasAction) {
      // The enum goes out as its number, so REQUEST costs 1 + 1 = 2 bytes.
      size += CodedOutputStreamMicro.computeEnumSize(3, action.getNumber());
    }
    if (hasLogin) {
      // String size counts UTF-8 bytes plus tag and length: login "ab" takes 1 + 1 + 2 = 4, and
      // each two-byte character such as é adds 2.
      size += CodedOutputStreamMicro.computeStringSize(4, login);
    }
    if (hasPassword) {
      size += CodedOutputStreamMicro.computeStringSize(5, password);
    }
    if (hasNick) {
      size += CodedOutputStreamMicro.computeStringSize(6, nick);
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
          long value = input.readInt64();
          hasTournamentId = true;
          tournamentId = value;
          break;
        }
        case 16: {
          long value = input.readInt64();
          hasUserId = true;
          userId = value;
          break;
        }
        case 24: {
          // An unknown enum number is read and dropped: hasAction and action keep their earlier
          // values.
          RegistrationAction value = RegistrationAction.forNumber(input.readEnum());
          if (value != null) {
            hasAction = true;
            action = value;
          }
          break;
        }
        // Tags 34, 42 and 50 are fields 4, 5 and 6 with wire type 2 (length-delimited).
        case 34: {
          String value = input.readString();
          hasLogin = true;
          login = value;
          break;
        }
        case 42: {
          String value = input.readString();
          hasPassword = true;
          password = value;
          break;
        }
        case 50: {
          String value = input.readString();
          hasNick = true;
          nick = value;
          break;
        }
        default:
          // Unknown tags go to parseUnknownField; a false return stops the loop with the fields
          // read so far.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasTournamentId) {
      output.writeInt64(1, tournamentId);
    }
    if (hasUserId) {
      output.writeInt64(2, userId);
    }
    if (hasAction) {
      output.writeEnum(3, action.getNumber());
    }
    if (hasLogin) {
      output.writeString(4, login);
    }
    if (hasPassword) {
      output.writeString(5, password);
    }
    if (hasNick) {
      output.writeString(6, nick);
    }
  }
}
