/*
 * Maps the wire numbers 1 and 2 to constants for protobuf-micro messages. fromNumber delegates to
 * fromValue, which scans values() in order.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum Gender implements Internal.EnumMicro {
  MALE(1),
  FEMALE(2);

  public final int value;

  Gender(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  /** Null for a number this enum does not know. */
  public static Gender fromValue(int value) {
    for (Gender e : values()) {
      if (e.value == value) {
        return e;
      }
    }
    return null;
  }

  public static Gender fromNumber(int number) {
    return fromValue(number);
  }
}
