package unnamed;

import com.google.protobuf.micro.Internal;

// MessagingService switches on the ordinal: 0 the whole roster, 1 and 2 one item to apply, 3 one
// item to drop.
public enum RosterAction implements Internal.EnumMicro {
  GET_ROSTER(1),
  ADD_ENTRY(2),
  UPDATE_ENTRY(3),
  REMOVE_ENTRY(4);

  public final int value;

  RosterAction(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  /** Null for a number this enum does not know. */
  public static RosterAction fromValue(int value) {
    for (RosterAction e : values()) {
      if (e.value == value) {
        return e;
      }
    }
    return null;
  }
}
