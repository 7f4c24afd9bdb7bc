package unnamed;

import com.google.protobuf.micro.Internal;

// MessagingService stores only the ordinals 0 to 2, so the order matters.
public enum MessageType implements Internal.EnumMicro {
  NORMAL(1),
  CHAT(2),
  GROUPCHAT(3),
  HEADLINE(4),
  ERROR(5);

  public final int value;

  MessageType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  /** Null for a number this enum does not know. */
  public static MessageType fromValue(int value) {
    for (MessageType e : values()) {
      if (e.value == value) {
        return e;
      }
    }
    return null;
  }
}
