/*
 * Sizes, writes and parses one protobuf-micro message whose action and item fields take different
 * field numbers by the runtime type of what they hold. actionField and itemField pick the number
 * when sizing and writing, and mergeFrom picks the enum and item class from the tag it reads. The
 * error result is field 1 either way. One query can thus carry roster and bookmark items side by
 * side, each under its own number.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.Internal;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Roster and bookmark queries share this form: a roster query carries a RosterAction and
 * RosterItems, a bookmark query a BookmarkAction and BookmarkItems. Each sort has its own field
 * numbers, so the bytes say which one they hold whatever kind the parser was built with.
 */
public final class RosterQuery extends MessageMicro {
  /** Which query of those sharing this form, as callers number it; the wire ignores it. */
  public final int kind;
  public boolean hasError; public ErrorInfo error = null;
  public boolean hasAction; public Object action = null;
  /**
   * Raw list, since it holds RosterItems or BookmarkItems; it stays the shared empty list until
   * addItem first replaces it with an ArrayList.
   */
  public List items = Collections.emptyList();
  public int cachedSize = -1;

  public RosterQuery(int kind) {
    this.kind = kind;
  }

  public final void addItem(MessageMicro item) {
    if (items.isEmpty()) {
      items = new ArrayList<>();
    }
    items.add(item);
  }

  private int actionField() {
    // Any action that is not a BookmarkAction, a RosterAction included, goes as field 2.
    return action instanceof BookmarkAction ? 4 : 2;
  }

  private static int itemField(Object item) {
    // Same rule for items: any item that is not a BookmarkItem, such as a RosterItem, goes as
    // field 3.
    return item instanceof BookmarkItem ? 5 : 3;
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
    if (hasError) {
      size += CodedOutputStreamMicro.computeMessageSize(1, error);
    }
    if (hasAction) {
      int number = ((Internal.EnumMicro) action).getNumber();
      size += CodedOutputStreamMicro.computeEnumSize(actionField(), number);
    }
    for (Object item : items) {
      size += CodedOutputStreamMicro.computeMessageSize(itemField(item), (MessageMicro) item);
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
          // The nested error bytes are parsed into a fresh ErrorInfo that replaces any earlier
          // one.
          ErrorInfo message = new ErrorInfo(1, false);
          input.readMessage(message);
          error = message;
          hasError = true;
          break;
        }
        // Tag 16 is field 2 and tag 32 is field 4, both varints; for example, tag 16 with number 3
        // gives UPDATE_ENTRY.
        case 16:
        case 32: {
          int number = input.readEnum();
          Object value = tag == 16 ? RosterAction.fromValue(number) : BookmarkAction.fromValue(number);
          // An action number unknown to its enum is dropped, and any earlier action stays.
          if (value != null) {
            action = value;
            hasAction = true;
          }
          break;
        }
        // Tags 26 and 42 are fields 3 and 5, length-delimited; each is parsed as its own item
        // class and appended in input order.
        case 26:
        case 42: {
          MessageMicro item = tag == 26 ? new RosterItem() : new BookmarkItem();
          input.readMessage(item);
          addItem(item);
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
    if (hasError) {
      output.writeMessage(1, error);
    }
    if (hasAction) {
      output.writeEnum(actionField(), ((Internal.EnumMicro) action).getNumber());
    }
    for (Object item : items) {
      output.writeMessage(itemField(item), (MessageMicro) item);
    }
  }
}
