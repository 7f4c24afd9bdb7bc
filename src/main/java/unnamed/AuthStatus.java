/*
 * Maps the wire numbers 1 to 3 to constants and back; fromNumber and fromValue are the same
 * lookup, a linear scan over the three values.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum AuthStatus implements Internal.EnumMicro {
  VK(1),
  FACEBOOK(2),
  GOOGLE_PLAY(3);

  public final int value;

  AuthStatus(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  /** Null for a number this enum does not know. */
  public static AuthStatus fromValue(int value) {
    for (AuthStatus e : values()) {
      if (e.value == value) {
        return e;
      }
    }
    return null;
  }

  public static AuthStatus fromNumber(int number) {
    return fromValue(number);
  }
}
