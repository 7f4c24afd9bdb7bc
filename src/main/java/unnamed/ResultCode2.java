package unnamed;

import com.google.protobuf.micro.Internal;

public enum ResultCode2 implements Internal.EnumMicro {
    ORDER_CREATED_SUCCESSFUL(1);

    public final int number;

    ResultCode2(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** Null for a number this enum does not know. */
    public static ResultCode2 forNumber(int number) {
        for (ResultCode2 v : values()) {
            if (v.number == number) {
                return v;
            }
        }
        return null;
    }
}
