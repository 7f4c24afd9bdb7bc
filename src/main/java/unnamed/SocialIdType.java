/*
 * A protobuf-micro enum of social id types with wire numbers 1 to 4. fromValue and fromNumber map
 * a number back to a constant and return null for any other value, such as 0.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum SocialIdType implements Internal.EnumMicro {
  VK(1),
  OK(2),
  MM(3),
  FB(4);

  public final int value;

  SocialIdType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  /** Null for a number this enum does not know. */
  public static SocialIdType fromValue(int value) {
    for (SocialIdType e : values()) {
      if (e.value == value) {
        return e;
      }
    }
    return null;
  }

  public static SocialIdType fromNumber(int number) {
    return fromValue(number);
  }
}
