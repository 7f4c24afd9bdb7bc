/*
 * Holds the three optional values of an inviter's registration bonus message (a user id, a nick
 * and an amount) and moves them to and from the protobuf micro wire format. Each value has its own
 * has-flag. Only flagged values are sized, read back or written, so a value set without its flag
 * is never sent. getSerializedSize stores its result in cachedSize. getCachedSize reuses that
 * number without recomputing it, so after a field changes, getSerializedSize must run again.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class InviterRegistrationBonus extends MessageMicro {
  public boolean hasUserId; public long userId = 0L;
  public boolean hasUserNick; public String userNick = "";
  public boolean hasBonusAmount; public long bonusAmount = 0L;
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
    // Each flagged field adds its tag byte plus its varint or length-prefixed value. For example,
    // userId 5 takes 2 bytes, and nick "ab" takes 4 bytes: the tag, the length 2 and the two
    // characters.
    int size = 0;
    if (hasUserId) {
      size += CodedOutputStreamMicro.computeInt64Size(1, userId);
    }
    if (hasUserNick) {
      size += CodedOutputStreamMicro.computeStringSize(2, userNick);
    }
    if (hasBonusAmount) {
      size += CodedOutputStreamMicro.computeInt64Size(3, bonusAmount);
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
          hasUserId = true;
          userId = value;
          break;
        }
        case 18: {
          String value = input.readString();
          hasUserNick = true;
          userNick = value;
          break;
        }
        case 24: {
          long value = input.readInt64();
          hasBonusAmount = true;
          bonusAmount = value;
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
    if (hasUserId) {
      output.writeInt64(1, userId);
    }
    if (hasUserNick) {
      output.writeString(2, userNick);
    }
    if (hasBonusAmount) {
      output.writeInt64(3, bonusAmount);
    }
  }
}
