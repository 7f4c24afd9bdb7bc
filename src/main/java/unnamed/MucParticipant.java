/*
 * Protobuf-micro message for a room participant: a nick string at field 1 and a RoomRole enum at
 * field 2. Each field has a has-flag that decides whether sizing and writing include it.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class MucParticipant extends MessageMicro {
  public boolean hasNick; public String nick = "";
  public boolean hasRole; public RoomRole role = null;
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
    if (hasNick) {
      size += CodedOutputStreamMicro.computeStringSize(1, nick);
    }
    // role must be non-null whenever hasRole is true, because its number is read here and in
    // writeTo.
    if (hasRole) {
      size += CodedOutputStreamMicro.computeEnumSize(2, role.getNumber());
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
        // Tag 10 is field 1 with wire type 2 (length-delimited), as (1 << 3) | 2.
        case 10: {
          nick = input.readString();
          hasNick = true;
          break;
        }
        // Tag 16 is field 2 as a varint. The role is found by scanning RoomRole.values(); a number
        // with no match is read and dropped, and role and hasRole keep their earlier values.
        case 16: {
          int number = input.readEnum();
          for (RoomRole value : RoomRole.values()) {
            if (value.getNumber() == number) {
              role = value;
              hasRole = true;
            }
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
    if (hasNick) {
      output.writeString(1, nick);
    }
    if (hasRole) {
      output.writeEnum(2, role.getNumber());
    }
  }
}
