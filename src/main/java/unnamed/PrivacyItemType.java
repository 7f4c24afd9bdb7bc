/*
 * Enumeration of privacy item types with wire numbers 1 to 3. getNumber gives the number for
 * encoding, and fromValue maps a decoded number back by a linear scan of values().
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum PrivacyItemType implements Internal.EnumMicro {
  jid(1),
  group(2),
  subscription(3);

  public final int value;

  PrivacyItemType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  /** Null for a number this enum does not know. */
  public static PrivacyItemType fromValue(int value) {
    for (PrivacyItemType e : values()) {
      if (e.value == value) {
        return e;
      }
    }
    return null;
  }
}
