package unnamed;

import com.google.protobuf.micro.Internal;

public enum TournamentStatus implements Internal.EnumMicro {
    REGISTRATION_FINISHED(1);

    public final int number;

    TournamentStatus(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    public static TournamentStatus forNumber(int number) {
        for (TournamentStatus value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
