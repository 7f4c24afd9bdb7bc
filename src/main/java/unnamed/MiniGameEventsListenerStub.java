/*
 * Receives mini-game callbacks over Binder IPC and turns each one into Runnable events posted to
 * the owning fragment's activity thread. onTransact checks the interface token, then maps
 * transaction codes 1 to 8 onto the handler methods, reading byte arrays, longs and flags from the
 * Parcel. The mode decides which fragment type each handler casts the shared field to and which
 * event classes it builds. Blackjack payloads are parsed as BlackjackState protobufs so the
 * handler can choose extra events from the game phase.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.activities.BlackjackMiniGameFragment;
import com.renlano.client.android.app.activities.HighLowMiniGameFragment;
import com.renlano.client.android.app.activities.MiniGameFragment;

import java.util.Arrays;

public final class MiniGameEventsListenerStub extends Binder implements MiniGameEventListener {
    // Mode 0 serves a blackjack fragment, any other mode a high-low fragment.
    public final int mode;
    public final MiniGameFragment fragment;

    public MiniGameEventsListenerStub(MiniGameFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;

        // Registers this object under the AIDL descriptor, so queryLocalInterface with the same
        // string returns it directly to callers in the same process.
        this.attachInterface(this, "com.renlano.client.android.services.minigame.aidl.MiniGameEventsListener");
    }

    private void reserved1() {
    }

    private void reserved2() {
    }

    private void reserved3() {
    }

    private void reserved4() {
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * The callers here reach this only in mode 0, and it casts without checking. It posts a type-2
     * event, then a type-0 event carrying the raw state, and finally a deal event if the bytes
     * parse to a state in the DEALING phase. A null or unparsable state skips only the deal event.
     */
    public void handleGameRestored(byte[] gameState) {
        BlackjackMiniGameFragment instance = (BlackjackMiniGameFragment) this.fragment;

        dispatchToBlackjack(new BlackjackEvent(instance, 2));
        dispatchToBlackjack(new BlackjackEvent(instance, gameState, 0));

        BlackjackState player = null;

        if (gameState != null) {
            try {
                // A parse failure is printed and then treated the same as a missing state.
                player = (BlackjackState) new BlackjackState().mergeFrom(gameState);
            } catch (final InvalidProtocolBufferMicroException ex) {
                player = null;
                ex.printStackTrace();
            }
        }
        if (player != null && player.phase == BlackjackPhase.DEALING) {
            dispatchToBlackjack(new BlackjackDealEvent(instance, gameState));
        }
    }

    @Override
    public void handleMiniGameFinished(long gameId) {
        switch (this.mode) {
            case 0: {
                final int default_value = BlackjackMiniGameFragment.DEFAULT_ID;
                Log.d("BlackjackMiniGameFragment", "handleMiniGameFinished: " + gameId);
                dispatchToBlackjack(new BlackjackFinishEvent((BlackjackMiniGameFragment) this.fragment, gameId));
                break;
            }
            default: {
                final int default_value = HighLowMiniGameFragment.DEFAULT_ID;
                Log.d("HighLowMiniGameFragment", "handleMiniGameFinished: " + gameId);
                dispatchToHighLow(new HighLowFinishEvent((HighLowMiniGameFragment) this.fragment, gameId));
                break;
            }
        }
    }

    @Override
    public void handleMiniGameMoveSuccess(byte[] bytes) {
        switch (this.mode) {
            case 0: {
                final int default_value = BlackjackMiniGameFragment.DEFAULT_ID;
                Log.d("BlackjackMiniGameFragment", "handleMiniGameMoveSuccess: " + Arrays.toString(bytes));
                int ordinal = 0;
                // If parsing fails, the catch leaves the switch, so bad bytes post no event at
                // all.
                try {
                    ordinal = ((BlackjackState) new BlackjackState().mergeFrom(bytes)).phase.ordinal();
                } catch (final InvalidProtocolBufferMicroException ex) {
                    ex.printStackTrace();
                    break;
                }

                final BlackjackMiniGameFragment instance = (BlackjackMiniGameFragment) this.fragment;
                // Ordinal 5 posts only a deal event and stops. Ordinal 6 posts a type-3 event with
                // the bytes and then the type-1 event; for example, phase ordinal 6 produces those
                // two events in that order. Any other phase posts just the type-1 event.
                if (ordinal == 5) {
                    dispatchToBlackjack(new BlackjackDealEvent(instance, bytes));
                    break;
                }

                if (ordinal == 6) {
                    dispatchToBlackjack(new BlackjackEvent(instance, bytes, 3));
                }
                dispatchToBlackjack(new BlackjackEvent(instance, 1));
                break;
            }

            default: {
                final int default_value = HighLowMiniGameFragment.DEFAULT_ID;
                Log.d("HighLowMiniGameFragment", "handleMiniGameMoveSuccess: " + Arrays.toString(bytes));
                // High-low moves are forwarded as raw, unparsed bytes in a type-1 event.
                dispatchToHighLow(new HighLowEvent((HighLowMiniGameFragment) this.fragment, bytes, 1));
                break;
            }
        }
    }

    @Override
    public void handleMiniGameStarted(byte[] bytes) {
        switch (this.mode) {
            case 0: {
                final int default_value = BlackjackMiniGameFragment.DEFAULT_ID;
                Log.d("BlackjackMiniGameFragment", "handleMiniGameStarted: " + Arrays.toString(bytes));
                dispatchToBlackjack(new BlackjackEvent((BlackjackMiniGameFragment) this.fragment, bytes, 4));
                break;
            }
            default: {
                final int default_value = HighLowMiniGameFragment.DEFAULT_ID;
                Log.d("HighLowMiniGameFragment", "handleMiniGameStarted: " + Arrays.toString(bytes));
                dispatchToHighLow(new HighLowEvent((HighLowMiniGameFragment) this.fragment, bytes, 3));
                break;
            }
        }
    }

    @Override
    public void onSubscribed(boolean b, byte[] bytes) {
        switch (this.mode) {
            case 0: {
                final int default_value = BlackjackMiniGameFragment.DEFAULT_ID;
                Log.d("BlackjackMiniGameFragment", "onSubscribed: " + b + ",  " + Arrays.toString(bytes));
                // The subscription flag b is only logged; blackjack sends the snapshot through the
                // same restore path as onGameRestored.
                handleGameRestored(bytes);
                break;
            }
            default: {
                final int default_value = HighLowMiniGameFragment.DEFAULT_ID;
                Log.d("HighLowMiniGameFragment", "onSubscribed: " + b + ",  " + Arrays.toString(bytes));
                // High-low posts a bare event followed by a type-0 event with the bytes, the same
                // pair that onGameRestored sends.
                dispatchToHighLow(new HighLowEvent((HighLowMiniGameFragment) this.fragment));
                dispatchToHighLow(new HighLowEvent((HighLowMiniGameFragment) this.fragment, bytes, 0));
                break;
            }
        }
    }

    @Override
    public void onGameRestored(byte[] bytes) {
        switch (this.mode) {
            case 0: {
                final int default_value = BlackjackMiniGameFragment.DEFAULT_ID;
                Log.d("BlackjackMiniGameFragment", "onGameRestored: " + Arrays.toString(bytes));
                handleGameRestored(bytes);
                break;
            }
            default: {
                final int default_value = HighLowMiniGameFragment.DEFAULT_ID;
                Log.d("HighLowMiniGameFragment", "onGameRestored: " + Arrays.toString(bytes));
                dispatchToHighLow(new HighLowEvent((HighLowMiniGameFragment) this.fragment));
                dispatchToHighLow(new HighLowEvent((HighLowMiniGameFragment) this.fragment, bytes, 0));
                break;
            }
        }
    }

    @Override
    public void reserved6() {
    }

    @Override
    public void reserved5() {
        switch (this.mode) {
            case 0: {
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public int getInterfaceVersion() {
        // Transaction 1 returns this value: 1 in blackjack mode and 2 otherwise.
        switch (this.mode) {
            case 0: {
                return 1;
            }
            default: {
                return 2;
            }
        }
    }

    /**
     * Synchronized on the stub, so posts from concurrent binder threads reach runOnActivityThread
     * one at a time. Each event is wrapped in a DeferredUiTask together with this stub.
     */
    private synchronized void dispatchToHighLow(final Runnable event) {
        ((HighLowMiniGameFragment) this.fragment).runOnActivityThread(new DeferredUiTask(this, event, (byte) 0));
    }

    private synchronized void dispatchToBlackjack(final Runnable event) {
        ((BlackjackMiniGameFragment) this.fragment).runOnActivityThread(new DeferredUiTask(this, event));
    }

    /**
     * Lets other code post any Runnable through the same mode-based route.
     */
    public void dispatchGameEvent(final Runnable event) {
        switch (this.mode) {
            case 0: {
                dispatchToBlackjack(event);
                break;
            }
            default: {
                dispatchToHighLow(event);
                break;
            }
        }
    }

    @Override
    public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        // Codes from 1 to 16777215 (FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION) must carry
        // the descriptor token; a mismatch makes enforceInterface throw SecurityException.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.minigame.aidl.MiniGameEventsListener");
        }
        // 1598968902 is IBinder.INTERFACE_TRANSACTION, which is answered by writing the descriptor
        // instead of dispatching to a handler.
        if (code != 1598968902) {
            switch (code) {
                default: {
                    // Unknown codes fall to Binder's default handling and return its result; every
                    // handled code returns true.
                    return super.onTransact(code, data, reply, flags);
                }
                case 8: {
                    this.reserved5();
                    reply.writeNoException();
                    break;
                }
                case 7: {
                    this.handleMiniGameMoveSuccess(data.createByteArray());
                    reply.writeNoException();
                    break;
                }
                case 6: {
                    this.handleMiniGameFinished(data.readLong());
                    reply.writeNoException();
                    break;
                }
                case 5: {
                    this.handleMiniGameStarted(data.createByteArray());
                    reply.writeNoException();
                    break;
                }
                case 4: {
                    this.reserved6();
                    reply.writeNoException();
                    break;
                }
                case 3: {
                    this.onGameRestored(data.createByteArray());
                    reply.writeNoException();
                    break;
                }
                case 2: {
                    // The boolean arrives as an int, with nonzero meaning true, and is read before
                    // the byte array, so the caller must write the two in that order.
                    this.onSubscribed(data.readInt() != 0, data.createByteArray());
                    reply.writeNoException();
                    break;
                }
                case 1: {
                    // The version is written after writeNoException because the caller reads the
                    // exception header first.
                    final int interfaceVersion = this.getInterfaceVersion();
                    reply.writeNoException();
                    reply.writeInt(interfaceVersion);
                    break;
                }
            }
        } else {
            reply.writeString("com.renlano.client.android.services.minigame.aidl.MiniGameEventsListener");
        }
        return true;
    }
}
