/*
 * A protobuf-micro request with repeated social id strings (field 1) and an optional SocialIdType
 * (field 2). Each id is sized and written as its own field 1 entry, in list order. The type goes
 * on the wire only when hasSocialIdType is set.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SocialIdsRequest extends MessageMicro {
  /** Which request of those sharing this form, as callers number it; the wire ignores it. */
  public final int kind;
  /**
   * Starts as the shared immutable empty list. mergeFrom swaps in an ArrayList before its first
   * add, so callers that add ids assign their own list.
   */
  public List<String> socialIds = Collections.emptyList();
  public boolean hasSocialIdType; public SocialIdType socialIdType = null;
  public int cachedSize = -1;

  public SocialIdsRequest(int kind) {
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
    for (String s : socialIds) {
      size += CodedOutputStreamMicro.computeStringSize(1, s);
    }
    if (hasSocialIdType) {
      // The flag goes with a non-null socialIdType, because mergeFrom sets the two together.
      size += CodedOutputStreamMicro.computeEnumSize(2, socialIdType.getNumber());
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
        // Tag 10 is field 1, length-delimited (1 << 3 | 2); each occurrence appends one id.
        case 10: {
          String value = input.readString();
          if (socialIds.isEmpty()) {
            socialIds = new ArrayList<>();
          }
          socialIds.add(value);
          break;
        }
        case 16: {
          // Tag 16 is field 2 as a varint. A number the enum does not know, such as 0 or 5, is
          // dropped and leaves the earlier type and flag unchanged.
          SocialIdType value = SocialIdType.fromValue(input.readEnum());
          if (value != null) {
            socialIdType = value;
            hasSocialIdType = true;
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
    for (String s : socialIds) {
      output.writeString(1, s);
    }
    if (hasSocialIdType) {
      output.writeEnum(2, socialIdType.getNumber());
    }
  }
}
