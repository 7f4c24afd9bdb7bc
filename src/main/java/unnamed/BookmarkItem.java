/*
 * A protobuf-micro message with four optional fields: three strings numbered 1 to 3 and a bool
 * numbered 4. Each field has a has-flag, and only flagged fields are counted by getSerializedSize
 * and written by writeTo. mergeFrom sets the flag together with each value it reads. getCachedSize
 * calls getSerializedSize only while cachedSize is still -1; after that it returns the size stored
 * by the last getSerializedSize call.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class BookmarkItem extends MessageMicro {
  public boolean hasJid; public String jid = "";
  public boolean hasName; public String name = "";
  public boolean hasNick; public String nick = "";
  public boolean hasAutojoin; public boolean autojoin = false;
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
    if (hasJid) {
      size += CodedOutputStreamMicro.computeStringSize(1, jid);
    }
    if (hasName) {
      size += CodedOutputStreamMicro.computeStringSize(2, name);
    }
    if (hasNick) {
      size += CodedOutputStreamMicro.computeStringSize(3, nick);
    }
    if (hasAutojoin) {
      size += CodedOutputStreamMicro.computeBoolSize(4, autojoin);
    }
    cachedSize = size;
    return size;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    while (true) {
      int tag = input.readTag();
      // Each tag is the field number times 8 plus the wire type: 10 is field 1 length-delimited
      // (1*8+2), 26 is field 3 (3*8+2), and 32 is field 4 as a varint (4*8+0). Tag 0 means the
      // input has ended.
      switch (tag) {
        case 0:
          return this;
        case 10: {
          jid = input.readString();
          hasJid = true;
          break;
        }
        case 18: {
          name = input.readString();
          hasName = true;
          break;
        }
        case 26: {
          nick = input.readString();
          hasNick = true;
          break;
        }
        case 32: {
          autojoin = input.readBool();
          hasAutojoin = true;
          break;
        }
        default:
          // Tags this class does not know are handed to parseUnknownField, and reading stops as
          // soon as that call returns false.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasJid) {
      output.writeString(1, jid);
    }
    if (hasName) {
      output.writeString(2, name);
    }
    if (hasNick) {
      output.writeString(3, nick);
    }
    if (hasAutojoin) {
      output.writeBool(4, autojoin);
    }
  }
}
