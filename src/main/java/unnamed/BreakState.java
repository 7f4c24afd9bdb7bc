/*
 * Three tournament break states, each tied to a fixed number that getNumber returns for
 * protobuf-micro enum encoding.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum BreakState
implements Internal.EnumMicro {
    BREAK_RUNNING(1),
    BREAK_STOPED(2),
    BREAK_WAITING(3);
    
    public final int number;

    private BreakState(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
