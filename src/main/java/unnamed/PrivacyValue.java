/*
 * Enumeration of the three privacy choices with wire numbers 1 to 3. getNumber gives the number to
 * encode, and fromValue scans values() for a decoded number.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum PrivacyValue implements Internal.EnumMicro {
  ACCEPT_ALL(1),
  ACCEPT_FRIEND(2),
  ACCEPT_NONE(3);

  public final int value;

  PrivacyValue(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  /** Null for a number this enum does not know. */
  public static PrivacyValue fromValue(int value) {
    for (PrivacyValue e : values()) {
      if (e.value == value) {
        return e;
      }
    }
    return null;
  }
}
