/*
 * Works in one of two modes chosen by the constructor, and its Object-typed fields take a
 * different role in each. Built with a configuration and a service, it tries the configured
 * servers over TLS until one connects, routes incoming framed messages to services by id, and
 * closes the socket and streams. Built with a Looper, it queues listener events, runs them in FIFO
 * order when flushed, and finally releases every listener. The lock object guards the connected
 * and closed flags, and connect and onExceptionCaught also synchronize on the instance itself.
 */
package unnamed;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public final class ServerConnection {

    /**
     * Guards connected and closed in addListener, close, connect and notifyListenersClosed.
     */
    public final Object lock = new Object();

    /**
     * An IConnectionConfiguration in server mode, or the ArrayDeque of tasks not yet flushed in
     * Looper mode.
     */
    public final Object configuration;

    /**
     * The AppService in server mode, or the CopyOnWriteArraySet of ListenerEntry in Looper mode.
     */
    public final Object listeners;

    /**
     * The socket's input stream in server mode, or the HandlerFactory in Looper mode.
     */
    public Object inputStream;

    /**
     * The socket's output stream in server mode, or the LooperHandler that flushQueue and
     * checkThread use in Looper mode.
     */
    public Object outputStream;

    /**
     * The SSLSocket in server mode, or the deque of tasks currently being run by flushQueue in
     * Looper mode.
     */
    public Object socket;

    /**
     * Set on a successful connect. In Looper mode notifyListenersClosed sets it, after which
     * addListener stops registering listeners.
     */
    public boolean connected;

    /**
     * The Cancelable built for the current connection, or the ResultListener that receives flags
     * in Looper mode.
     */
    public Object protocolHandler;

    /**
     * Makes close run only once. In Looper mode it also turns on the thread check in checkThread.
     */
    public boolean closed = false;

    public ServerConnection(IConnectionConfiguration conf, AppService appService) {
        configuration = conf;
        listeners = appService;
    }

    /**
     * Registers a listener unless {@link #connected} is already set.
     * @param listener listener to register
     */
    public void addListener(final Object listener) {
        // A null listener is rejected before the lock is taken.
        if (listener == null) {
            throw new NullPointerException("listener == null");
        }

        synchronized (lock) {
            // Once connected is true, the listener is dropped silently with no error.
            if (!connected) {
                ((CopyOnWriteArraySet) listeners).add(new ListenerEntry(listener));
            }
        }
    }

    public void close() {
        synchronized (lock) {
            // Later calls find closed set and do nothing.
            if (!closed) {
                closed = true;
                SSLSocket socket = (SSLSocket) this.socket;
                if (socket != null) {
                    // Each resource is closed in its own try block, so a failure on the socket
                    // still lets the streams close, and every field is nulled afterwards.
                    try {
                        socket.close();
                    } catch (Throwable e) {
                        Log.e("sk0", "Error closing socket connection", e);
                        e.printStackTrace();
                    }
                    this.socket = null;
                }
                InputStream inputStream = (InputStream) this.inputStream;
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable e) {
                        Log.e("sk0", "Error closing input stream", e);
                        e.printStackTrace();
                    }
                    this.inputStream = null;
                }
                OutputStream outputStream = (OutputStream) this.outputStream;
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable e) {
                        Log.e("sk0", "Error closing output stream", e);
                        e.printStackTrace();
                    }
                    this.outputStream = null;
                }

                // onConnectionLost fires only if a connect had succeeded, and the flag is cleared
                // first so the loss is reported once.
                if (connected) {
                    connected = false;
                    ((AppService) listeners).connectionHelper.onConnectionLost();
                }
            }
        }
    }

    /**
     * Holds both the instance monitor and the lock for the whole attempt, and refuses with
     * IllegalStateException once close has run.
     */
    public synchronized void connect() {

            synchronized (lock) {
                if (closed) {
                    throw new IllegalStateException("Connection is closed");
                }
            BaseApplication myApp = (BaseApplication) ((AppService) listeners).getApplication();
            ArrayList<Uri> servers = ((IConnectionConfiguration)configuration).getServers();
            Uri lastMainServer = ((IConnectionConfiguration)configuration).getLastServer();
            long lastMainServerAccessMs = ((IConnectionConfiguration)configuration).getLastConnectTime();
            // Both values come from System.nanoTime, because this method stores the connect time
            // below, so the difference is in nanoseconds.
            long elapsedMs = System.nanoTime() - lastMainServerAccessMs;

            Log.d("sk0", "last connected server: " + lastMainServer);
            // 48 hours in milliseconds times 1,000,000 gives nanoseconds, so servers are reordered
            // only when the last one was used within 48 hours. For example, 60 s ago is 60e9 ns,
            // below 90e9, so that server moves to the end and is tried last.
            if (lastMainServer != null && elapsedMs <  TimeUnit.HOURS.toMillis(48) * 1000000) {
                // move the last server to the front if it was used at least 90 s ago, otherwise to the end
                if (servers.remove(lastMainServer)) {
                    if (elapsedMs >= TimeUnit.SECONDS.toMillis(90) * 1000000) {
                        servers.add(0, lastMainServer);
                    } else {
                        servers.add(lastMainServer);
                    }
                }
            }
            Log.d("sk0", "servers to connect: " + servers);

            // An empty list fails before any socket is opened.
            if (servers.isEmpty()) {
                connected = false;
                throw new RuntimeException("Connection servers not defined");
            }

            Uri connectServerAddress = null;
            // Stops at the first server that connects, trying the rest in list order.
            for (Uri server : servers) {
                connectServerAddress = server;
                Log.d("sk0", "connecting to server: " + connectServerAddress.getHost() + ":" + connectServerAddress.getPort());
                try {
                    String ip = connectServerAddress.getHost();
                    SSLSocket newSocket = createSocket2(connectServerAddress.getPort(), ip);
                    // The socket and streams are stored before the handler is built, and the
                    // handler receives this connection.
                    socket = newSocket;
                    inputStream = newSocket.getInputStream();
                    outputStream = ((SSLSocket) socket).getOutputStream();
                    connected = true;
                    Cancelable handler = new Cancelable(this, this);
                    protocolHandler = handler;
                    handler.keepAliveInterval = 20000;
                    handler.keepAliveTimeout = 30000;
                    myApp.reportFirebaseEvent("connect", "result", "success",
                            "server", connectServerAddress.toString());
                    Log.d("sk0", "successfully connected to " + connectServerAddress);
                    // ok connected
                    break;
                } catch (Exception e) {
                    // On failure, any handler left by an earlier attempt is cancelled. Only
                    // IOExceptions are reported to the application as failed connections.
                    connected = false;
                    Log.e("sk0", "connection error: " + e , e);
                    Cancelable handler = (Cancelable) protocolHandler;
                    if (handler != null) {
                        try { handler.cancel(); } catch (Exception ex) {};
                    }
                    if(e instanceof IOException)
                    myApp.reportFirebaseEvent("connect", "result", "failed",
                            "server", connectServerAddress.toString(),
                            "error", e.toString());
                    // Reset so that if every server fails, the address recorded below is null.
                    connectServerAddress = null;
                }
            }

            ((IConnectionConfiguration)configuration).setLastServer(connectServerAddress);
            ((IConnectionConfiguration)configuration).setLastConnectTime(System.nanoTime());
            }
    }

    public synchronized void onExceptionCaught(Exception cause) {
            // I/O and state errors cancel the current protocol handler. Any other exception is
            // only logged.
            if (cause instanceof IOException || cause instanceof IllegalStateException) {
                Log.e("sk0", "Kill connection !!!!!!!!!!!!", cause.getCause());
                Cancelable handler = (Cancelable) protocolHandler;
                if (handler != null) {
                    try { handler.cancel(); } catch (Exception ex) {};
                }
            } else {
                Log.e("sk0", "connection.exceptionCaught", cause);
            }
    }

    /**
     * Moves queued tasks to the pending queue and runs them, unless a run is already in progress.
     */
    public void flushQueue() {
        // Enforced only while closed is true.
        checkThread();

        ArrayDeque notSentQueue = (ArrayDeque) configuration;
        // With nothing queued, returns before posting message 0.
        if (notSentQueue.isEmpty()) {
            // no messages to send
            return;
        }

        boolean needSendFlush = false;
        LooperHandler looperHandler = (LooperHandler) outputStream;
        if (!looperHandler.handler.hasMessages(0)) {
            // no message 0 pending yet: post one ahead of everything else
            PooledMessage pooledMessage = LooperHandler.obtainPooledMessage();
            pooledMessage.message = looperHandler.handler.obtainMessage(0);
            Message message = pooledMessage.message;
            looperHandler.handler.sendMessageAtFrontOfQueue(message);
            // Only the pooled wrapper is recycled; the message itself is already queued on the
            // handler.
            pooledMessage.recycle();
        }

        ArrayDeque connectionPendingQueue = (ArrayDeque) socket;
        // only the outermost call drains the queue; nested calls just add to it
        needSendFlush = connectionPendingQueue.isEmpty();
        // The not-sent queue is cleared after the move, so each task is handed over once.
        connectionPendingQueue.addAll(notSentQueue);
        notSentQueue.clear();
        if (needSendFlush) {
            // Tasks added by nested calls during task.run() are picked up by this same loop, in
            // FIFO order.
            while (!connectionPendingQueue.isEmpty()) {
                Runnable task = (Runnable) connectionPendingQueue.peekFirst();
                task.run();
                // removed only after running so nested calls see a non-empty queue
                connectionPendingQueue.removeFirst();
            }
        }
    }

    /**
     * Builds a TLS socket that trusts only the certificates in the bundled raw keystore resource,
     * then connects to the given address and completes the handshake.
     */
    public SSLSocket createSocket2(int port, String ip) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("BKS"); // for android
        Resources rsources = ((BaseApplication) ((AppService) listeners).getApplication()).getBaseContext().getResources();
        InputStream in = rsources.openRawResource(R.raw.trusted);
        try {
            // The resource stream is closed in finally, even when loading the keystore fails.
            keyStore.load(in , "secret".toCharArray());
        } finally {
            in.close();
        }
        TrustManagerFactory tmf =
                TrustManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);

        SSLContext sc = SSLContext.getInstance("TLS");
        // No key managers are passed, so no client certificate is offered.
        sc.init(null, tmf.getTrustManagers(), new SecureRandom());
        SSLSocketFactory sf = sc.getSocketFactory();


        SSLSocket sock = (SSLSocket) sf.createSocket();
        // Ten seconds apply both to the connect and, through SO_TIMEOUT, to the reads during the
        // handshake.
        int connectionTimeout = 10 * 1000;
        try {
            sock.setSoTimeout(connectionTimeout);
            sock.connect(new InetSocketAddress(ip, port), connectionTimeout);
            sock.startHandshake();
            // Zero removes the read timeout, so later reads on the stream can block indefinitely.
            sock.setSoTimeout(0);
        } catch (IOException | RuntimeException e) {
            try {
                // The half-open socket is closed, and the original exception is rethrown so
                // connect moves on to the next server.
                sock.close();
            } catch (IOException ignored) {
            }
            throw e;
        }

        return sock;
    }

    public void handleMessage(byte[] msg) throws InvalidProtocolBufferMicroException {
        // Incoming data is ignored unless a connection succeeded.
        if (connected) {
            AppService appService = ((AppService) listeners);
            ServiceRegistry2 serviceRegistry = appService.serviceRegistry;
            try {
                IntBytesMessage intBytesMessage = new IntBytesMessage();
                // The wrapper carries a service id in intValue and the service's payload in
                // bytesValue.
                intBytesMessage.mergeFrom(msg);
                ProfileServiceHost service = (ProfileServiceHost) serviceRegistry.services.get(intBytesMessage.intValue);
                if (service != null) {
                    MessageMicro message = service.parseMessage(intBytesMessage.bytesValue);
                    // A service that returns false leaves the message unhandled, and it is logged
                    // with its text form.
                    if (!service.handleMessage(message)) {
                        String hexMess = ApiClient.messageToString(message);
                            Log.w(service.getClass().getSimpleName(), "Unhandled " + service.serviceName +
                                " message: " + hexMess);
                    }
                } else {
                    int defaultFlags = AppService.defaultFlags;
                    Log.w("AppService", "message for unknown service with id " + intBytesMessage.intValue + " is received");
                }
            } catch (InvalidProtocolBufferMicroException e) {
                int defaultFlags = AppService.defaultFlags;
                Log.e("AppService", "Invalid Protocol Message received", e);
                // Logged and then rethrown, so the caller sees the bad frame.
                throw e;
            }
        }
    }

    /**
     * Queues an event for a snapshot of the current listeners; it runs on {@link #flushQueue()}.
     * @param opCode event flag
     * @param listener event to deliver
     */
    public void enqueue(final int opCode, final ListenerEvent listener) {
        checkThread();

        // snapshot of the listeners at the time the event is queued
        CopyOnWriteArraySet<ListenerEntry> connectionListeners = new CopyOnWriteArraySet<>((CopyOnWriteArraySet) listeners);
        ArrayDeque notSentMessages = (ArrayDeque) configuration;
        // The task only runs when flushQueue runs, not here.
        notSentMessages.add(new QueuedEventTask(connectionListeners, opCode, listener,7));
    }

    /**
     * Releases all listeners, first delivering any pending flags to the result listener.
     */
    public void notifyListenersClosed() {
        checkThread();

        synchronized (lock) {
            // Set under the lock so a concurrent addListener sees it and stops registering.
            connected = true;
        }

        for (ListenerEntry listener : (CopyOnWriteArraySet<ListenerEntry>) listeners) {
            ResultListener resultListener = (ResultListener) protocolHandler;
            // Each listener is marked released, and its pending flags are built and delivered
            // once; needsFinishEvent is cleared first.
            listener.released = true;
            if (listener.needsFinishEvent) {
                listener.needsFinishEvent = false;
                EventFlags flags = listener.flagsBuilder.build();
                resultListener.deliver(listener.listener, flags);
            }
        }
        ((CopyOnWriteArraySet) listeners).clear();
    }

    /**
     * Outside a running flush the event runs before this returns. Inside a task, the outer flush
     * loop runs it after the current task finishes.
     */
    public void enqueueAndFlush(final int opCode, final ListenerEvent connectionTask) {
        enqueue(opCode, connectionTask);
        flushQueue();
    }

    public void checkThread() {
        // With closed false no check is made. When closed is true, a call from any thread other
        // than the handler's Looper thread fails Checks.checkState.
        if (!closed) {
            return;
        }
        Checks.checkState(Thread.currentThread() == ((LooperHandler) outputStream).handler.getLooper().getThread());
    }

    public  ServerConnection(Looper looper, HandlerFactory handlerFactory, ResultListener resultListener) {
        // Starts with an empty listener set and passes true, so the thread check is on from the
        // start.
        this(new CopyOnWriteArraySet<ListenerEntry>(), looper, handlerFactory,
                resultListener, true);
    }

    public  ServerConnection(CopyOnWriteArraySet<ListenerEntry> copyOnWriteArraySet, Looper looper, HandlerFactory handlerFactory,
                           ResultListener resultListener, boolean b) {
        super();
        // Must be assigned before the handler is created below, since that line reads the factory
        // back out of this field.
        inputStream = handlerFactory;
        listeners = copyOnWriteArraySet;
        protocolHandler = resultListener;
        socket = new ArrayDeque<>();
        configuration = new ArrayDeque<Runnable>();
        // The handler is bound to the given Looper, and its callback receives this connection.
        outputStream = ((HandlerFactory) inputStream).createHandler(looper, new HandlerCallback(this, 5));
        closed = b;
    }

}
