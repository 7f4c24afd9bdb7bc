package unnamed;

import com.google.protobuf.micro.Internal;

// MessagingService switches on the ordinals 0 to 5, so the order of the first six matters.
public enum PresenceType implements Internal.EnumMicro {
  AVAILABLE(1),
  UNAVAILABLE(2),
  SUBSCRIBE(3),
  SUBSCRIBED(4),
  UNSUBSCRIBE(5),
  UNSUBSCRIBED(6),
  PROBE(7),
  ERROR(8);

  public final int value;

  PresenceType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  /** Null for a number this enum does not know. */
  public static PresenceType fromValue(int value) {
    for (PresenceType e : values()) {
      if (e.value == value) {
        return e;
      }
    }
    return null;
  }
}
