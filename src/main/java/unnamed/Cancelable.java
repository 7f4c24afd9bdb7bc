package unnamed;

import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The protocol handler of a ServerConnection: frames on the stream, a reader thread and the
 * keep-alive. A frame is a 4-byte big-endian length and that many bytes (an IntBytesMessage); a
 * frame of length 0 is a keep-alive. One is sent when nothing was sent for keepAliveInterval ms; the
 * connection is given up when nothing came for keepAliveTimeout ms.
 */
public class Cancelable {

    /** Largest frame accepted; a longer length means the stream is out of step. */
    public static final int MAX_FRAME_LENGTH = 16 * 1024 * 1024;

    public final ServerConnection connection;
    public final ServerConnection listener;
    public volatile int keepAliveInterval = 20000;
    public volatile int keepAliveTimeout = 30000;
    public volatile boolean cancelled;

    private final DataInputStream input;
    private final DataOutputStream output;
    private volatile long lastSent = System.currentTimeMillis();
    private volatile long lastReceived = System.currentTimeMillis();
    private final Thread reader;
    private final Thread keepAlive;

    /** Starts reading at once; messages go to listener.handleMessage, errors to onExceptionCaught. */
    public Cancelable(ServerConnection connection, ServerConnection listener) {
        this.connection = connection;
        this.listener = listener;
        input = new DataInputStream((InputStream) connection.inputStream);
        output = new DataOutputStream((OutputStream) connection.outputStream);
        reader = new Thread(this::readLoop, "connection-reader");
        keepAlive = new Thread(this::keepAliveLoop, "connection-keepalive");
        reader.setDaemon(true);
        keepAlive.setDaemon(true);
        reader.start();
        keepAlive.start();
    }

    /** Writes one framed message; false when the connection is gone. */
    public boolean send(byte[] message) {
        if (cancelled) {
            return false;
        }
        try {
            writeFrame(output, message);
            lastSent = System.currentTimeMillis();
            return true;
        } catch (IOException e) {
            listener.onExceptionCaught(e);
            return false;
        }
    }

    public static void writeFrame(DataOutputStream out, byte[] message) throws IOException {
        synchronized (out) {
            out.writeInt(message.length);
            out.write(message);
            out.flush();
        }
    }

    /** The next frame's bytes (empty for a keep-alive); EOFException at the end of the stream. */
    public static byte[] readFrame(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < 0 || length > MAX_FRAME_LENGTH) {
            throw new IOException("Bad frame length " + length);
        }
        byte[] message = new byte[length];
        in.readFully(message);
        return message;
    }

    private void readLoop() {
        try {
            while (!cancelled) {
                byte[] message = readFrame(input);
                lastReceived = System.currentTimeMillis();
                if (message.length > 0) {
                    listener.handleMessage(message);
                }
            }
        } catch (IOException e) {
            if (!cancelled) {
                listener.onExceptionCaught(e instanceof EOFException ? new IOException("Connection closed by server", e) : e);
            }
        } catch (RuntimeException e) {
            Log.e("Cancelable", "message handling failed", e);
            if (!cancelled) {
                listener.onExceptionCaught(new IllegalStateException(e));
            }
        }
    }

    private void keepAliveLoop() {
        try {
            while (!cancelled) {
                Thread.sleep(Math.min(1000, keepAliveInterval));
                long now = System.currentTimeMillis();
                if (now - lastReceived >= keepAliveTimeout) {
                    listener.onExceptionCaught(new IOException("No data from server for " + keepAliveTimeout + " ms"));
                    return;
                }
                if (now - lastSent >= keepAliveInterval) {
                    send(new byte[0]);
                }
            }
        } catch (InterruptedException e) {
            // cancelled
        }
    }

    /** Stops the threads and closes the connection; later calls do nothing. */
    public void cancel() {
        if (cancelled) {
            return;
        }
        cancelled = true;
        keepAlive.interrupt();
        connection.close();
    }
}
