/*
 * Single-constant protobuf micro enum whose only value, CHIPS, reports number 1.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum CurrencyKind implements Internal.EnumMicro {
    CHIPS;

    @Override
    public final int getNumber() {
        return 1;
    }
}
