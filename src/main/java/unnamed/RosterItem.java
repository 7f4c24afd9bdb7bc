/*
 * A protobuf-micro message for one roster item: jid, name, a repeated group list and two enum
 * fields. jid, name, subscription and ask each have a has-flag that alone decides whether the
 * field is sized and written, so assigning a value without setting the flag leaves it off the
 * wire. getSerializedSize and writeTo walk the fields in the same order, so the cached size
 * matches the bytes written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// AskType belongs to the roster model, not the protocol classes, so ask goes on the wire by its
// ordinal.
public final class RosterItem extends MessageMicro {
  public boolean hasJid; public String jid = "";
  public boolean hasName; public String name = "";
  /**
   * Stays the shared empty list until mergeFrom parses the first group and replaces it with an
   * ArrayList.
   */
  public List<String> groups = Collections.emptyList();
  public boolean hasSubscription; public SubscriptionType subscription = null;
  public boolean hasAsk; public AskType ask = null;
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
    for (String s : groups) {
      size += CodedOutputStreamMicro.computeStringSize(3, s);
    }
    if (hasSubscription) {
      size += CodedOutputStreamMicro.computeEnumSize(4, subscription.getNumber());
    }
    if (hasAsk) {
      // ask is sent as its ordinal, so the first AskType constant goes as 0 and reordering the
      // constants changes the bytes.
      size += CodedOutputStreamMicro.computeEnumSize(5, ask.ordinal());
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
        // Each tag is field number times 8 plus wire type: 10, 18 and 26 are fields 1 to 3 as
        // length-delimited strings, 32 and 40 are fields 4 and 5 as varints.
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
          String value = input.readString();
          if (groups.isEmpty()) {
            groups = new ArrayList<>();
          }
          groups.add(value);
          break;
        }
        case 32: {
          // A number that no SubscriptionType has is read and dropped, leaving any earlier
          // subscription and its flag as they were.
          int number = input.readEnum();
          for (SubscriptionType value : SubscriptionType.values()) {
            if (value.getNumber() == number) {
              subscription = value;
              hasSubscription = true;
            }
          }
          break;
        }
        case 40: {
          int number = input.readEnum();
          // An ordinal outside AskType's range is ignored the same way, so a negative or too large
          // number never indexes values().
          if (number >= 0 && number < AskType.values().length) {
            ask = AskType.values()[number];
            hasAsk = true;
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
    if (hasJid) {
      output.writeString(1, jid);
    }
    if (hasName) {
      output.writeString(2, name);
    }
    for (String s : groups) {
      output.writeString(3, s);
    }
    if (hasSubscription) {
      output.writeEnum(4, subscription.getNumber());
    }
    if (hasAsk) {
      output.writeEnum(5, ask.ordinal());
    }
  }
}
