/*
 * Wire numbers 1 to 4 for room operations. fromValue returns null for any other number, and
 * MucQueryResponse.mergeFrom uses that null to drop the number.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum MucOperationType implements Internal.EnumMicro {
  JOIN_ROOM(1),
  LEAVE_ROOM(2),
  CHANGE_SUBJECT(3),
  CONFIGURE_ROOM(4);

  public final int value;

  MucOperationType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  /** Null for a number this enum does not know. */
  public static MucOperationType fromValue(int value) {
    for (MucOperationType e : values()) {
      if (e.value == value) {
        return e;
      }
    }
    return null;
  }
}
