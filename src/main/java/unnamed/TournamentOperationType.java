package unnamed;

import com.google.protobuf.micro.Internal;

public enum TournamentOperationType implements Internal.EnumMicro {
    ;

    public final int number;

    TournamentOperationType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    public static TournamentOperationType forNumber(int number) {
        for (TournamentOperationType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
