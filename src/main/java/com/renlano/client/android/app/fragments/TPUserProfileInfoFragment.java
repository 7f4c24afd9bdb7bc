/*
 * Fills the profile statistics fields from a player statistics record and a cash record, showing
 * empty text wherever the needed record is null. Win, all-in and showdown counts become whole
 * percentages of total hands. The best hand, stored as a semicolon-separated string, is split into
 * five cards shown in the first five card views of a container. The container is looked up before
 * super.onViewCreated, so updateStatistics can use it if the superclass calls it from there.
 */
package com.renlano.client.android.app.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.views.CardView;
import com.renlano.client.android.fragments.UserProfileInfoFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.Card;
import unnamed.CashRecord;
import unnamed.PlayerStatisticsRecordProto;
import unnamed.StringUtils4;

public class TPUserProfileInfoFragment extends UserProfileInfoFragment {

    public ViewGroup cardContainer;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        cardContainer = (ViewGroup) view.findViewById(2131427529);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void updateStatistics(PlayerStatisticsRecordProto pgi, CashRecord ci) {
        // Totals below 1 become 1. For example, 7 wins in 20 hands gives 7 * 100 / 20 = 35, and
        // integer division drops fractions, so 1 win in 3 hands gives 33.
        int totalGames = (pgi == null) ? 1 : pgi.totalHands;
        totalGames = totalGames > 1 ? totalGames : 1; // avoid division by zero
        setFieldText(2131428904, pgi == null ? "" : (pgi.winsCount * 100 / totalGames));
        setFieldText(2131428906, pgi == null ? "" : (pgi.allInsCount * 100 / totalGames));
        setFieldText(2131428905, pgi == null ? "" : (pgi.showdownsCount * 100 / totalGames));
        setFieldText(2131428021, ci == null ? "" : getString(2131952918, StringUtils4.formatAmount(getActivity(), 1, ci.level)));

        setFieldText(2131428864, pgi == null ? "" : (pgi.gamesPlayed));
        setFieldText(2131428865, pgi == null ? "" : (pgi.sessionsPlayed));

        List<Card> cardsList = null;
        // A best hand that does not split into exactly five parts is discarded, and all five cards
        // are then shown closed.
        if ((pgi != null) && pgi.hasBestHand) {
            String cardsScript = pgi.bestHand;
            cardsList = new ArrayList<Card>();
            String[] cards = cardsScript.split(";");
            if (cards.length == 5) {
                for (String cardText : cards) {
                    Card card = CardView.cardFromString(cardText);
                    cardsList.add(card);
                }
            } else {
                cardsList = null;
            }
        }

        if (cardsList == null) {
            cardsList = new ArrayList<Card>();
        }

        // cardContainer must hold at least five CardView children. A missing or empty card is set
        // face down and made visible; a real card is set face up.
        for (int i = 0; i < 5; i++) {
            Card card = (i < cardsList.size()) ? cardsList.get(i) : null;
            CardView cardView = (CardView) cardContainer.getChildAt(i);
            if ((card == null) || Card.EMPTY.equals(card)) {
                cardView.setOpened(false);
                cardView.setVisibility(View.VISIBLE);
            } else {
                cardView.setOpened(true);
            }
            cardView.setCard(card);
        }
    }

}
