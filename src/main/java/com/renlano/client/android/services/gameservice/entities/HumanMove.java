package com.renlano.client.android.services.gameservice.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One move offered to the human at a table (TPTable.putHumanActions): moveType is the move code
 * sent back (1000-1013, or an auto move 0-2), buttonType the code naming the button (1008 marks
 * an all-in), moveCost the amount. Bet and raise moves also carry the maximum, the current bet
 * and preset sizes. A move built with no values is a stub that only keeps a slot.
 */
public class HumanMove implements Parcelable {

    public static final Parcelable.Creator<HumanMove> CREATOR = new Parcelable.Creator<HumanMove>() {
        @Override
        public HumanMove createFromParcel(Parcel in) {
            return new HumanMove(in);
        }

        @Override
        public HumanMove[] newArray(int size) {
            return new HumanMove[size];
        }
    };

    public int moveType;
    public long moveCost;
    public int buttonType;
    public boolean selected;
    public boolean isAutoMove;
    public long bigBlind;
    public long potRaiseCost;
    public long maxCost;
    public long currentBet;
    public String label;
    public long partyId;
    public int eventNumber;
    public ArrayList<HumanMove> subMoves;

    public HumanMove() {
    }

    public HumanMove(Parcel in) {
        moveType = in.readInt();
        moveCost = in.readLong();
        buttonType = in.readInt();
        selected = in.readInt() != 0;
        isAutoMove = in.readInt() != 0;
        bigBlind = in.readLong();
        potRaiseCost = in.readLong();
        maxCost = in.readLong();
        currentBet = in.readLong();
        label = in.readString();
        partyId = in.readLong();
        eventNumber = in.readInt();
        subMoves = in.createTypedArrayList(CREATOR);
    }

    /** A slot filler: no move and no button. */
    public final boolean isStub() {
        return moveType == 0 && buttonType == 0 && moveCost == 0L;
    }

    /** False when the button differs from the move, e.g. a raise that can only go all-in. */
    public final boolean isResultOk() {
        return buttonType == moveType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(moveType);
        out.writeLong(moveCost);
        out.writeInt(buttonType);
        out.writeInt(selected ? 1 : 0);
        out.writeInt(isAutoMove ? 1 : 0);
        out.writeLong(bigBlind);
        out.writeLong(potRaiseCost);
        out.writeLong(maxCost);
        out.writeLong(currentBet);
        out.writeString(label);
        out.writeLong(partyId);
        out.writeInt(eventNumber);
        out.writeTypedList(subMoves);
    }

    @Override
    public final String toString() {
        return "HumanMove(type=" + moveType + " button=" + buttonType + " cost=" + moveCost + ")";
    }
}
