package unnamed;

import com.renlano.client.android.app.activities.TPGameFragment;

import java.util.ArrayList;

/**
 * A table place (seat) presenter: the seat's state (player, seat on screen, sit-out, waiting,
 * free or taken) and its timers; the views are drawn by the subclass (TablePlaceView).
 */
public abstract class BaseSeatPresenter implements TimerListener {
    public TPGameFragment fragment;
    /** The player shown in the seat, 0 for none. */
    public long userId;
    /** The place number at the table (1-based, the server's). */
    public int placeNumber;
    /** The on-screen position the place is laid out at. */
    public int seatNumber;
    public boolean sitOut;
    /** The player waits for a rebuy: the status line says "Rebuy". */
    public boolean waiting;
    /** The place is free: it shows the "sit down" button instead of a player. */
    public boolean seated;
    /** The seat reserved for the human, -1 for none. */
    public int reservedSeat = -1;
    public OnlineStatus onlineStatus;
    /** The seat's views by id (filled by the fragment once the place is inflated). */
    public IntKeyMap viewsById;
    /** The seat's timers (move, time bank...), keyed by timer id; the seat listens to them. */
    public ObjectHolder timers;
    /** Delayed hiding of the last move label (0), of the chat message (1), of the spine view (2). */
    public final MessageHandler handler = new MessageHandler(this, 7);

    public abstract void bindToPlaceIndex(int index, PlaceLayout placeLayout);

    public abstract void showTimer(int timerId, long elapsed, long duration);

    public abstract void updateTimer(int timerId, long elapsed, long duration);

    public abstract void hideTimer(int timerId);

    public abstract void bindServices(AppService2 appService);

    /** Shows the "sit down" / reserved button or makes the avatar clickable, as the state says. */
    public abstract void updateFoldButton();

    /** Shows the status line (waiting, sit out...). */
    public abstract void updateStatus();

    public abstract void setUserId(long userId);

    public abstract void setName(String name);

    public abstract void setCash(long cash);

    public abstract void setBet(long bet);

    public abstract void setCards(ArrayList cards);

    public abstract void setCardsPlayed(boolean[] played);

    public abstract void setActionText(int action);

    public abstract void setHighlighted(boolean highlighted);

    public abstract void setPulsing(boolean pulsing);

    public abstract void showMessage(String message);

    /** A timer of the place started: its bar shows full. */
    @Override
    public void onTimerStarted(int timerId, long totalMillis, int timerType) {
        showTimer(timerId, totalMillis, totalMillis);
    }

    /** A timer of the place ran out: the bars go. */
    @Override
    public void onTimeIsOver() {
        hideTimer(0);
        hideTimer(1);
    }

    public void setAppService(AppService2 appService) {
        bindServices(appService);
    }

    /** Lays the place out at the given on-screen position. */
    public void setPosition(int seatNumber, PlaceLayout placeLayout) {
        this.seatNumber = seatNumber;
        bindToPlaceIndex(seatNumber, placeLayout);
    }

    /** Frees the place (clearing the player shown) or marks it taken. */
    public void setPlaceEmpty(boolean empty) {
        if (empty) {
            reset();
            setUserId(0L);
            setName(null);
            setCash(0L);
            onlineStatus = null;
            if (sitOut || waiting) {
                sitOut = false;
                waiting = false;
                updateStatus();
            }
        }
        if (seated != empty) {
            seated = empty;
            updateFoldButton();
        }
    }

    /** The table waits for this place's move: it pulses until the move is made. */
    public void setWaiting(boolean waiting) {
        setPulsing(waiting);
    }

    public void setRebuy(boolean rebuy) {
        if (this.waiting != rebuy) {
            this.waiting = rebuy;
            updateStatus();
        }
    }

    /** The human took or left a seat: the "sit down" buttons show only while he has none. */
    public void onHumanPlaceChanged() {
        updateFoldButton();
    }

    /** Clears what a hand left on the place: cards, bet, move label, highlight. */
    public void reset() {
        setCards(null);
        setCardsPlayed(null);
        setBet(0L);
        setActionText(-1);
        setHighlighted(false);
        setPulsing(false);
    }

    /** Drops the pending delayed messages when the screen goes. */
    public void release() {
        handler.removeCallbacksAndMessages(null);
    }
}
