/*
 * Holds a user search request as a protobuf message of six optional fields: nick and name as
 * strings, and offset, limit, tournament id and payment type as int32. A field goes on the wire
 * only when its has-flag is set. So an unset field differs on the wire from one set to 0 or "".
 * mergeFrom assigns each value and its flag together.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class FindUsersByNickRequest extends MessageMicro {
  /** Which request of those sharing this form, as callers number it; the wire ignores it. */
  public final int kind;
  public boolean hasNick; public String nick = "";
  public boolean hasOffset; public int offset = 0;
  public boolean hasLimit; public int limit = 0;
  public boolean hasTournamentId; public int tournamentId = 0;
  public boolean hasPaymentType; public int paymentType = 0;
  public boolean hasName; public String name = "";
  public int cachedSize = -1;

  public FindUsersByNickRequest(int kind) {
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
    // Example: nick "bob", offset 0 and limit 20, each with its flag set, give 5 + 2 + 2 = 9
    // bytes. Without hasOffset, the offset adds nothing.
    if (hasNick) {
      size += CodedOutputStreamMicro.computeStringSize(1, nick);
    }
    if (hasOffset) {
      // A negative int32 is sign-extended to a 10-byte varint, so offset -1 would take 11 bytes.
      size += CodedOutputStreamMicro.computeInt32Size(2, offset);
    }
    if (hasLimit) {
      size += CodedOutputStreamMicro.computeInt32Size(3, limit);
    }
    if (hasTournamentId) {
      size += CodedOutputStreamMicro.computeInt32Size(4, tournamentId);
    }
    if (hasPaymentType) {
      size += CodedOutputStreamMicro.computeInt32Size(5, paymentType);
    }
    if (hasName) {
      size += CodedOutputStreamMicro.computeStringSize(6, name);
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
        // The tags run from 10 to 50, stepping 8 per field number. Each is the field number times
        // 8, plus wire type 2 for strings or 0 for ints.
        case 10: {
          nick = input.readString();
          hasNick = true;
          break;
        }
        case 16: {
          offset = input.readInt32();
          hasOffset = true;
          break;
        }
        case 24: {
          limit = input.readInt32();
          hasLimit = true;
          break;
        }
        case 32: {
          tournamentId = input.readInt32();
          hasTournamentId = true;
          break;
        }
        case 40: {
          paymentType = input.readInt32();
          hasPaymentType = true;
          break;
        }
        case 50: {
          name = input.readString();
          hasName = true;
          break;
        }
        // parseUnknownField skips any other tag. A false return stops the parse, keeping the
        // fields read so far.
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
    if (hasNick) {
      output.writeString(1, nick);
    }
    if (hasOffset) {
      output.writeInt32(2, offset);
    }
    if (hasLimit) {
      output.writeInt32(3, limit);
    }
    if (hasTournamentId) {
      output.writeInt32(4, tournamentId);
    }
    if (hasPaymentType) {
      output.writeInt32(5, paymentType);
    }
    if (hasName) {
      output.writeString(6, name);
    }
  }
}
