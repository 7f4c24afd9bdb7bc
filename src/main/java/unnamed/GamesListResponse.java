/*
 * Reads and writes a protobuf-micro message with an optional bool at field 1 and a repeated int32
 * list at field 2. mergeFrom reads tags until the end of input, and writeTo emits the set fields
 * in field order. getSerializedSize counts exactly those bytes and stores the total for
 * getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GamesListResponse extends MessageMicro {
  public boolean hasAvailable; public boolean available = false;
  public List<Integer> gameIds = Collections.emptyList();
  /**
   * -1 means the size is not yet computed. After fields change, the value stays stale until
   * getSerializedSize runs again.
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
    if (hasAvailable) {
      size += CodedOutputStreamMicro.computeBoolSize(1, available);
    }
    for (Integer item : gameIds) {
      // Each id is written as its own tag-16 entry. Example: available true with gameIds [5, 300]
      // gives 2 + 2 + 3 = 7 bytes, because 300 needs a two-byte varint.
      size += CodedOutputStreamMicro.computeInt32Size(2, item);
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
          boolean value = input.readBool();
          hasAvailable = true;
          available = value;
          break;
        }
        case 16: {
          int value = input.readInt32();
          // The starting list is the immutable shared empty list, so the first value swaps in an
          // ArrayList before adding.
          if (gameIds.isEmpty()) {
            gameIds = new ArrayList<>();
          }
          gameIds.add(value);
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
    if (hasAvailable) {
      output.writeBool(1, available);
    }
    for (Integer item : gameIds) {
      output.writeInt32(2, item);
    }
  }
}
