/*
 * Protobuf-micro reply to a room query with five optional fields: operation type (field 1), room
 * JID (2), new subject (3), a room configuration submessage (4) and an error submessage (5).
 * getSerializedSize and writeTo emit the flagged fields in field-number order, and mergeFrom sets
 * each flag as it reads that field. getSerializedSize refreshes cachedSize, and getCachedSize
 * returns that value without recomputing once it is set.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class MucQueryResponse extends MessageMicro {
  public boolean hasOperationType; public MucOperationType operationType = null;
  public boolean hasRoomJid; public String roomJid = "";
  public boolean hasNewSubject; public String newSubject = "";
  public boolean hasRoomConfiguration; public RoomConfiguration roomConfiguration = null;
  public boolean hasError; public ErrorInfo error = null;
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
    if (hasOperationType) {
      size += CodedOutputStreamMicro.computeEnumSize(1, operationType.getNumber());
    }
    if (hasRoomJid) {
      size += CodedOutputStreamMicro.computeStringSize(2, roomJid);
    }
    if (hasNewSubject) {
      size += CodedOutputStreamMicro.computeStringSize(3, newSubject);
    }
    // roomConfiguration and error must be non-null whenever their flags are true, because their
    // sizes and bytes come from the objects.
    if (hasRoomConfiguration) {
      size += CodedOutputStreamMicro.computeMessageSize(4, roomConfiguration);
    }
    if (hasError) {
      size += CodedOutputStreamMicro.computeMessageSize(5, error);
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
        // Tag 8 is field 1 as a varint. A number that MucOperationType.fromValue does not know is
        // skipped, and the field keeps its earlier value.
        case 8: {
          MucOperationType value = MucOperationType.fromValue(input.readEnum());
          if (value != null) {
            operationType = value;
            hasOperationType = true;
          }
          break;
        }
        // Tags 18, 26, 34 and 42 are fields 2 to 5 with wire type 2, as (n << 3) | 2; for example
        // (2 << 3) | 2 = 18.
        case 18: {
          roomJid = input.readString();
          hasRoomJid = true;
          break;
        }
        case 26: {
          newSubject = input.readString();
          hasNewSubject = true;
          break;
        }
        // Each submessage occurrence gets a new object, so a repeated field replaces the earlier
        // one instead of merging into it.
        case 34: {
          RoomConfiguration message = new RoomConfiguration();
          input.readMessage(message);
          roomConfiguration = message;
          hasRoomConfiguration = true;
          break;
        }
        case 42: {
          ErrorInfo message = new ErrorInfo(1, false);
          input.readMessage(message);
          error = message;
          hasError = true;
          break;
        }
        default:
          // Other fields are skipped. When parseUnknownField returns false, parsing ends and keeps
          // the fields read so far.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasOperationType) {
      output.writeEnum(1, operationType.getNumber());
    }
    if (hasRoomJid) {
      output.writeString(2, roomJid);
    }
    if (hasNewSubject) {
      output.writeString(3, newSubject);
    }
    if (hasRoomConfiguration) {
      output.writeMessage(4, roomConfiguration);
    }
    if (hasError) {
      output.writeMessage(5, error);
    }
  }
}
