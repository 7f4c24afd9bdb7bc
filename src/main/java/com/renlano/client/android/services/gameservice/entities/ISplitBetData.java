package com.renlano.client.android.services.gameservice.entities;

import java.io.Serializable;

import unnamed.SplitBetInfo;

/** A split bet as the game screens get it (serialized in the pots data bundle). */
public class ISplitBetData implements Serializable {
    public final SplitBetInfo splitBet;

    public ISplitBetData(SplitBetInfo splitBet) {
        this.splitBet = splitBet;
    }

    @Override
    public final String toString() {
        return String.valueOf(splitBet);
    }
}
