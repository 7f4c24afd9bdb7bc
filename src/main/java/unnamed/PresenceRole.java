package unnamed;

import com.google.protobuf.micro.Internal;

// The availability mode a presence carries.
public enum PresenceRole implements Internal.EnumMicro {
  CHAT(1),
  AWAY(2),
  XA(3),
  DND(4);

  public final int value;

  PresenceRole(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  /** Null for a number this enum does not know. */
  public static PresenceRole fromValue(int value) {
    for (PresenceRole e : values()) {
      if (e.value == value) {
        return e;
      }
    }
    return null;
  }
}
