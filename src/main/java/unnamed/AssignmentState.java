/*
 * Protobuf-micro enum with two states whose wire numbers, 1 and 2, are what getNumber returns.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum AssignmentState implements Internal.EnumMicro {
    READY(1),
    FIRST_ASSIGN(2);
    
    public final int number;

    AssignmentState(int i) {
        this.number = i;
    }

    @Override // com.google.protobuf.micro.Internal.EnumMicro
    public final int getNumber() {
        return this.number;
    }
}
