/*
 * Holds one message with sender, type, body, subject, thread, sender nick, delay, extensions,
 * error and recipient, and turns it into protobuf micro wire data and back. getSerializedSize
 * measures the set fields and caches the total, writeTo emits them, and mergeFrom reads tags until
 * the input ends. Each single field has a has flag, and only flagged fields are measured or
 * written, so a field left unflagged stays off the wire. extensions is the one repeated field and
 * is written once per element. Callers set a value and its flag together before sending.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TextMessage extends MessageMicro {
  public boolean hasFrom; public String from = "";
  public boolean hasType; public MessageType type = null;
  public boolean hasBody; public String body = "";
  public boolean hasSubject; public String subject = "";
  public boolean hasThread; public String thread = "";
  public boolean hasSenderNick; public String senderNick = "";
  public boolean hasDelay; public DelayInfo delay = null;
  /**
   * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList on the first
   * element, so code that adds directly must do the same or the add throws
   * UnsupportedOperationException.
   */
  public List<String> extensions = Collections.emptyList();
  public boolean hasError; public ErrorInfo error = null;
  // Recipient of an outgoing message (the server fills from on delivery).
  public boolean hasTo; public String to = "";
  /**
   * -1 marks the size as not yet computed; each getSerializedSize call overwrites it with that
   * call's total.
   */
  public int cachedSize = -1;

  @Override
  public final int getCachedSize() {
    // The size is computed only when none is cached; after a field changes, getSerializedSize must
    // be called again or this returns the older total.
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (hasFrom) {
      size += CodedOutputStreamMicro.computeStringSize(1, from);
    }
    if (hasType) {
      // Enums go on the wire as their number; hasType set with a null type throws
      // NullPointerException here and in writeTo.
      size += CodedOutputStreamMicro.computeEnumSize(2, type.getNumber());
    }
    if (hasBody) {
      size += CodedOutputStreamMicro.computeStringSize(3, body);
    }
    if (hasSubject) {
      size += CodedOutputStreamMicro.computeStringSize(4, subject);
    }
    if (hasThread) {
      size += CodedOutputStreamMicro.computeStringSize(5, thread);
    }
    if (hasSenderNick) {
      size += CodedOutputStreamMicro.computeStringSize(6, senderNick);
    }
    if (hasDelay) {
      size += CodedOutputStreamMicro.computeMessageSize(7, delay);
    }
    // Each element is its own field-8 entry, e.g. the extensions a and bc add 3 and 4 bytes: one
    // tag byte, one length byte and the characters.
    for (String s : extensions) {
      size += CodedOutputStreamMicro.computeStringSize(8, s);
    }
    if (hasError) {
      size += CodedOutputStreamMicro.computeMessageSize(9, error);
    }
    if (hasTo) {
      size += CodedOutputStreamMicro.computeStringSize(10, to);
    }
    cachedSize = size;
    return size;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    while (true) {
      // A tag packs field number and wire type as field * 8 + type, so 10 is field 1
      // length-delimited (1*8+2) and 16 is field 2 as a varint; 0 means the input has ended.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10: {
          from = input.readString();
          hasFrom = true;
          break;
        }
        case 16: {
          // The enum number is consumed even when unknown, keeping the stream in step; an unknown
          // number leaves type and hasType as they were.
          MessageType value = MessageType.fromValue(input.readEnum());
          if (value != null) {
            type = value;
            hasType = true;
          }
          break;
        }
        case 26: {
          body = input.readString();
          hasBody = true;
          break;
        }
        case 34: {
          subject = input.readString();
          hasSubject = true;
          break;
        }
        case 42: {
          thread = input.readString();
          hasThread = true;
          break;
        }
        case 50: {
          senderNick = input.readString();
          hasSenderNick = true;
          break;
        }
        case 58: {
          // A fresh message per occurrence, so a second field-7 entry replaces the earlier delay
          // rather than merging into it.
          DelayInfo message = new DelayInfo();
          input.readMessage(message);
          delay = message;
          hasDelay = true;
          break;
        }
        case 66: {
          String value = input.readString();
          if (extensions.isEmpty()) {
            extensions = new ArrayList<>();
          }
          extensions.add(value);
          break;
        }
        // Field 10 (10*8+2); the order of the cases does not matter to the switch.
        case 82: {
          to = input.readString();
          hasTo = true;
          break;
        }
        case 74: {
          ErrorInfo message = new ErrorInfo(1, false);
          input.readMessage(message);
          error = message;
          hasError = true;
          break;
        }
        // Fields this class does not know go to parseUnknownField; when it reports false, reading
        // stops and the message is returned as read so far.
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
    // Fields are written in field-number order, the same fields getSerializedSize counted.
    if (hasFrom) {
      output.writeString(1, from);
    }
    if (hasType) {
      output.writeEnum(2, type.getNumber());
    }
    if (hasBody) {
      output.writeString(3, body);
    }
    if (hasSubject) {
      output.writeString(4, subject);
    }
    if (hasThread) {
      output.writeString(5, thread);
    }
    if (hasSenderNick) {
      output.writeString(6, senderNick);
    }
    if (hasDelay) {
      output.writeMessage(7, delay);
    }
    for (String s : extensions) {
      output.writeString(8, s);
    }
    if (hasError) {
      output.writeMessage(9, error);
    }
    if (hasTo) {
      output.writeString(10, to);
    }
  }
}
