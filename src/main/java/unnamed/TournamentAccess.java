package unnamed;

import com.google.protobuf.micro.Internal;

public enum TournamentAccess implements Internal.EnumMicro {
    OPEN(1);

    public final int number;

    TournamentAccess(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    public static TournamentAccess forNumber(int number) {
        for (TournamentAccess value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
