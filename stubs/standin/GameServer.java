// A stand-in for the game's server, used to run and test the client (no server ships with it).
// It speaks the client's link: TLS, frames of a 4-byte big-endian length and an IntBytesMessage
// (service id, payload); a frame of length 0 is a keep-alive and is answered with one. State lives
// in memory only.
package standin;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

import unnamed.IntBytesMessage;

public final class GameServer implements AutoCloseable {

    /** Where the key is looked for when no path is given, relative to the working directory. */
    public static final String KEY_FILE = "stubs/standin/server.p12";
    public static final char[] KEY_PASSWORD = "secret".toCharArray();
    /** Largest frame read; the client's own limit. */
    public static final int MAX_FRAME = 16 * 1024 * 1024;
    /** A client that sends nothing for this long is gone (it sends a keep-alive every 20 s). */
    public static final int IDLE_TIMEOUT_MS = 60000;
    /**
     * The server sends each client a keep-alive this often: the client drops a link that brings
     * nothing for 30 s, and requests this stand-in leaves unanswered bring nothing.
     */
    public static final int HEARTBEAT_MS = 15000;

    /** Handles one request of a service; payload is the envelope's bytes. */
    public interface Handler {
        void handle(Client client, byte[] payload) throws IOException;
    }

    /** Accounts, sessions and what the services keep. */
    public final Accounts accounts = new Accounts();
    /** The cash tables of the game service. */
    public final CashTables tables = new CashTables();
    /** The tournaments (service 16). */
    public final Tournaments tournaments = new Tournaments();
    /** Levels, leagues and season tops (service 26). */
    public final Career career = new Career();
    /** The payment service, with the store's record of paid purchases. */
    public final PaymentServices payments = new PaymentServices();
    /** Rosters, friendship requests, chat messages and complaints (messaging and friends). */
    public final Social social = new Social();
    /** The users' photos (service 13). */
    public final Photos photos = new Photos();
    /** Ads, actions (offers, gift) and mini-games. */
    public final Extras extras = new Extras();
    /** The play at those tables. */
    public final TableGames games = new TableGames(tables);
    /** Handlers by service id, and whether each needs a logged-in client. */
    private final Map<Integer, Handler> handlers = new TreeMap<>();
    private final Set<Integer> openServices = new HashSet<>();
    private final Set<Client> clients = ConcurrentHashMap.newKeySet();
    private final SSLServerSocket serverSocket;
    private volatile boolean closed;

    /** Binds a free localhost port with the key of keyFile (PKCS12, password "secret"). */
    public GameServer(File keyFile) throws IOException {
        try (InputStream in = new FileInputStream(keyFile)) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, KEY_PASSWORD);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, KEY_PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            serverSocket = (SSLServerSocket) context.getServerSocketFactory()
                    .createServerSocket(0, 50, InetAddress.getLoopbackAddress());
        } catch (GeneralSecurityException e) {
            throw new IOException("Can't load the server key " + keyFile, e);
        }
        CoreServices.register(this);
        RegistrationServices.register(this);
        payments.register(this);
        tables.register(this);
        tournaments.register(this);
        career.register(this);
        social.register(this);
        photos.register(this);
        extras.register(this);
        games.register(this);
    }

    /** Looks for the key at KEY_FILE under the working directory. */
    public GameServer() throws IOException {
        this(new File(KEY_FILE));
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** Adds (or replaces) the handler of a service; open services answer before login too. */
    public synchronized void register(int serviceId, boolean open, Handler handler) {
        handlers.put(serviceId, handler);
        if (open) {
            openServices.add(serviceId);
        } else {
            openServices.remove(serviceId);
        }
    }

    /** Whether the server has the service, and the client may use it now. */
    public synchronized boolean offers(int serviceId, Client client) {
        return handlers.containsKey(serviceId) && (client.account != null || openServices.contains(serviceId));
    }

    private synchronized Handler handler(int serviceId) {
        return handlers.get(serviceId);
    }

    /** Starts accepting clients on a thread of its own; returns this. */
    public GameServer start() {
        Thread acceptor = new Thread(this::acceptLoop, "standin-accept");
        acceptor.setDaemon(true);
        acceptor.start();
        Thread heartbeat = new Thread(this::heartbeatLoop, "standin-heartbeat");
        heartbeat.setDaemon(true);
        heartbeat.start();
        return this;
    }

    private void heartbeatLoop() {
        while (!closed) {
            try {
                Thread.sleep(HEARTBEAT_MS);
                for (Client client : clients) {
                    client.write(new byte[0]);
                }
            } catch (IOException e) {
                // the client's own read loop sees the link is gone
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void acceptLoop() {
        while (!closed) {
            try {
                Socket socket = serverSocket.accept();
                Client client = new Client(this, socket);
                clients.add(client);
                Thread thread = new Thread(client::run, "standin-client-" + socket.getPort());
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                if (!closed) {
                    log("accept failed: " + e);
                }
            }
        }
    }

    /** The clients logged in as the given user (a user may be on several links). */
    public Set<Client> clientsOf(long userId) {
        Set<Client> result = new HashSet<>();
        for (Client client : clients) {
            if (client.account != null && client.account.userId == userId) {
                result.add(client);
            }
        }
        return result;
    }

    @Override
    public void close() {
        closed = true;
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        for (Client client : clients) {
            client.close();
        }
    }

    static void log(String text) {
        System.err.println("standin: " + text);
    }

    /** One client link: reads frames and hands each envelope to its service's handler. */
    public static final class Client {
        public final GameServer server;
        private final Socket socket;
        private final DataOutputStream out;
        /** The logged-in account; null before login. */
        public volatile Account account;
        /** The services that authorized this client (ids), cleared by a new login. */
        public final Set<Integer> authorized = ConcurrentHashMap.newKeySet();

        Client(GameServer server, Socket socket) throws IOException {
            this.server = server;
            this.socket = socket;
            out = new DataOutputStream(socket.getOutputStream());
        }

        void run() {
            try {
                socket.setSoTimeout(IDLE_TIMEOUT_MS);
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    int length = in.readInt();
                    if (length < 0 || length > MAX_FRAME) {
                        throw new IOException("bad frame length " + length);
                    }
                    byte[] frame = new byte[length];
                    in.readFully(frame);
                    if (length == 0) {
                        write(frame);
                        continue;
                    }
                    IntBytesMessage envelope = new IntBytesMessage();
                    envelope.mergeFrom(frame);
                    dispatch(envelope.intValue, envelope.bytesValue.toByteArray());
                }
            } catch (EOFException | SocketTimeoutException e) {
                // the client left, or went silent
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    log("link dropped: " + e);
                }
            } finally {
                close();
            }
        }

        private void dispatch(int serviceId, byte[] payload) throws IOException {
            Handler handler = server.handler(serviceId);
            if (handler == null) {
                log("no service " + serviceId + ", request dropped");
                return;
            }
            try {
                handler.handle(this, payload);
            } catch (RuntimeException e) {
                // One bad request must not take the link down.
                log("service " + serviceId + " failed: " + e);
                e.printStackTrace();
            }
        }

        /** Sends a message to the client's service serviceId. */
        public void send(int serviceId, MessageMicro message) throws IOException {
            IntBytesMessage envelope = new IntBytesMessage();
            envelope.hasIntValue = true;
            envelope.intValue = serviceId;
            envelope.hasBytesValue = true;
            envelope.bytesValue = ByteStringMicro.copyFrom(message.toByteArray());
            write(envelope.toByteArray());
        }

        private void write(byte[] frame) throws IOException {
            synchronized (this) {
                out.writeInt(frame.length);
                out.write(frame);
                out.flush();
            }
        }

        /** Drops the link, as a lost connection would. */
        public void close() {
            server.clients.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Starts a server and prints its port: point the client at cso://localhost:PORT. */
    public static void main(String[] args) throws Exception {
        GameServer server = args.length > 0 ? new GameServer(new File(args[0])) : new GameServer();
        server.start();
        System.out.println("Stand-in game server listening on localhost:" + server.getPort());
        System.out.println("Client setting: cso://localhost:" + server.getPort());
        Thread.currentThread().join();
    }
}
