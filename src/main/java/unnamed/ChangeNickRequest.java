/*
 * Protobuf micro message with an optional nickname string (field 1) and an optional force flag
 * (field 2); each is sized, written and parsed only through its has flag, so a value set without
 * its flag is never sent.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ChangeNickRequest extends MessageMicro {
  public boolean hasNickname; public String nickname = "";
  public boolean hasForce; public boolean force = false;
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
    if (hasNickname) {
      size += CodedOutputStreamMicro.computeStringSize(1, nickname);
    }
    if (hasForce) {
      // A bool takes a one-byte tag and a one-byte varint, so this adds 2.
      size += CodedOutputStreamMicro.computeBoolSize(2, force);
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
        case 10: {
          nickname = input.readString();
          hasNickname = true;
          break;
        }
        // Tag 16 is field 2 with wire type 0 (2 << 3 | 0), a varint read as the bool.
        case 16: {
          force = input.readBool();
          hasForce = true;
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
    if (hasNickname) {
      output.writeString(1, nickname);
    }
    // Fields are written in field-number order, matching the sizes summed in getSerializedSize.
    if (hasForce) {
      output.writeBool(2, force);
    }
  }
}
