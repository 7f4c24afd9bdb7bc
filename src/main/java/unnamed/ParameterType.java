/*
 * Micro-protobuf enum of parameter kinds, holding only DISCRETE with wire number 1; forNumber maps
 * a wire number back to its constant by scanning values() in declaration order.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum ParameterType implements Internal.EnumMicro {
    DISCRETE(1);

    public final int number;

    ParameterType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** Null for a number this enum does not know. */
    public static ParameterType forNumber(int number) {
        for (ParameterType v : values()) {
            if (v.number == number) {
                return v;
            }
        }
        return null;
    }
}
