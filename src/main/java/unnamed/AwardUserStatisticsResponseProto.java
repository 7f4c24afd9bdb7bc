/*
 * Reads and writes two repeated fields in protobuf form, award messages as field 1 and booleans as
 * field 2, with each element keeping its arrival order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A user's awards of a kind: each award, and in the same order whether the user holds it. */
public final class AwardUserStatisticsResponseProto extends MessageMicro {
  /**
   * Both start as the shared immutable empty list; mergeFrom swaps in an ArrayList before the
   * first add, since adding to the empty list throws.
   */
  public List<AwardData> awards = Collections.emptyList();
  public List<Boolean> received = Collections.emptyList();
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
    for (AwardData award : awards) {
      size += CodedOutputStreamMicro.computeMessageSize(1, award);
    }
    for (Boolean held : received) {
      // Each boolean costs a tag byte and one value byte, so three flags add 6 bytes.
      size += CodedOutputStreamMicro.computeBoolSize(2, held);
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
          AwardData award = new AwardData();
          input.readMessage(award);
          // Only the first element makes a new list; later ones append to it.
          if (awards.isEmpty()) {
            awards = new ArrayList<>();
          }
          awards.add(award);
          break;
        }
        case 16: {
          if (received.isEmpty()) {
            received = new ArrayList<>();
          }
          // Tag 16 is field 2 as a varint; the two lists are filled independently, so a reader
          // pairs them by index.
          received.add(input.readBool());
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
    for (AwardData award : awards) {
      output.writeMessage(1, award);
    }
    for (Boolean held : received) {
      output.writeBool(2, held);
    }
  }
}
