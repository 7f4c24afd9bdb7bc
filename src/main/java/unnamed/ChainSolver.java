package unnamed;

import android.os.Parcel;
import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

/**
 * Static helpers: parcelled protobuf messages, and the end of div storage transactions and reads.
 */
public final class ChainSolver {

    private ChainSolver() {
    }

    /**
     * Reads a message written as a byte array (writeByteArray) into the given empty message.
     * A null array, or bytes that do not parse, give null.
     */
    public static MessageMicro readParcelable(Parcel p, MessageMicro message) {
        byte[] bytes = p.createByteArray();
        if (bytes == null) {
            return null;
        }
        try {
            return message.mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            Log.w("ChainSolver", "Can't read " + message.getClass().getSimpleName() + " from parcel", e);
            return null;
        }
    }

    /** Ends the connection's transaction: committed when marked successful, else rolled back. */
    public static void endTransaction(ConnStateletConn connection) {
        connection.database.endTransaction();
    }

    public static void closeConnection(ConnStateletConn connection) {
        connection.database.close();
    }

    /** Closes the database a stored-data read ran on, once the read query is closed. */
    public static void process(HostRef ref) {
        ref.database.close();
    }
}
