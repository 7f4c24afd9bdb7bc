/*
 * The push service kind of a token request, one constant numbered 1; fromValue scans the
 * constants, so 1 gives GOOGLE_CLOUD_MESSAGING and anything else null.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum PushServiceType implements Internal.EnumMicro {
  GOOGLE_CLOUD_MESSAGING(1);

  public final int value;

  PushServiceType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  /** Null for a number this enum does not know. */
  public static PushServiceType fromValue(int value) {
    for (PushServiceType e : values()) {
      if (e.value == value) {
        return e;
      }
    }
    return null;
  }
}
