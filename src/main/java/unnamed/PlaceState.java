/*
 * Holds the state of one numbered table seat, from player name and buy-in to a map of timers keyed
 * by timer type, and writes it into a Bundle. saveToBundle stores the plain fields and lets each
 * timer save itself. It then branches on whether a player object is attached: with one it stores
 * cards, stack, bet and flags, and without one it stores the buy-in as cash. getOrCreateObserver
 * fills the timer map lazily, one timer per type.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class PlaceState {
	public static final int UNSET = 0;

	public final int placeNumber;
	public int spectatorStatus;
	public boolean dealer;
	public long buyIn;
	public String playerName;
	public long userId;
	public OnlineStatus onlineStatus;
	public boolean sitOut;
	public boolean sitOutFlag;
	/**
	 * Maps each TimerType to its GameTimer, created on first request by getOrCreateObserver.
	 */
	public final HashMap observers = new HashMap();
	public boolean rebuy;
	public boolean ready;
	public Player2 hand;

	public PlaceState(int placeNumber) {
		this.placeNumber = placeNumber;
		dealer = false;
	}

	public final void saveToBundle(Bundle state) {
		int placeNumber = this.placeNumber;
		state.putInt("placeNumber", placeNumber);
		state.putInt("spectatorStatus", spectatorStatus);
		state.putLong("buyIn", buyIn);
		state.putString("playerName", playerName);
		state.putLong("userId", userId);
		OnlineStatus status = onlineStatus;
		String statusName;
		if (status != null) {
			statusName = status.name();
		} else {
			statusName = null;
		}

		state.putString("onlineStatus", statusName);
		state.putBoolean("isSitOut", sitOut);
		state.putBoolean("sitOutFlag", sitOutFlag);
		state.putBoolean("isRebuy", rebuy);
		state.putBoolean("isReady", ready);

		// Every timer writes into the same Bundle as the seat fields, after they are stored.
		for (GameTimer timer : (Collection<GameTimer>) observers.values()) {
			timer.saveToBundle(state);
		}

		Player2 player = hand;
		boolean hasHand = false;
		state.putBoolean("hasPlayer", player != null);
		if (player != null) {
			Player2 current = hand;
			ArrayList cards;
			if (current != null) {
				cards = current.cards;
			} else {
				cards = null;
			}

			// A hand counts only when the player holds exactly two cards and has not folded; a
			// folded or partial hand leaves hasHand false.
			if (cards != null && cards.size() == 2 && !player.folded) {
				hasHand = true;
			}

			state.putBoolean("hasHand", hasHand);
			ArrayList playerCards = player.cards;
			List foldedCards = null;
			if (!hasHand) {
				foldedCards = playerCards;
			}

			// The card text built here goes only to the debug log. Values 11 to 14 become J, Q, K,
			// A and suits 0 to 3 become s, c, d, h, so a value of 12 with suit 3 gives rank "Q"
			// and letter 'h'. Values outside 2 to 14 give an empty rank, and suits outside 0 to 3
			// give 'X'.
			String foldedHand = "";
			if (foldedCards != null) {
				for (Card card : (List<Card>) foldedCards) {
					StringBuilder builder = LogStringBuilder.newBuilder(foldedHand);
					int value = card.value;
					String rank;
					if (value == 11) {
						rank = "J";
					} else if (value == 12) {
						rank = "Q";
					} else if (value == 13) {
						rank = "K";
					} else if (value == 14) {
						rank = "A";
					} else if (value >= 2 && value <= 10) {
						rank = StringUtils.toString(value, "");
					} else {
						rank = "";
					}

					int suit = card.suit;
					char suitChar;
					if (suit != 0) {
						if (suit != 1) {
							if (suit != 2) {
								if (suit != 3) {
									suitChar = 'X';
								} else {
									suitChar = 'h';
								}
							} else {
								suitChar = 'd';
							}
						} else {
							suitChar = 'c';
						}
					} else {
						suitChar = 's';
					}

					foldedHand = BoundsMessages.concat(builder.append(rank), String.valueOf(suitChar), " ");
				}
			}

			DebugLog.logAppended(new StringBuilder("placeNumber(").append(placeNumber).append(") hasHand:")
					.append(hasHand).append(" foldedHand: "), foldedHand, "uo6");
			if (hasHand) {
				Player2 handPlayer = hand;
				ArrayList handCards;
				if (handPlayer != null) {
					handCards = handPlayer.cards;
				} else {
					handCards = null;
				}

				// Two live cards are saved under "hand", the cards of a folded player under
				// "foldedHand", and a player with neither gets no card entry.
				state.putAll(BundleUtils.createBundle("hand", handCards));
			} else if (player.folded) {
				state.putAll(BundleUtils.createBundle("foldedHand", playerCards));
			}

			state.putLong("cash", player.stack);
			state.putLong("bet", player.bet);
			state.putInt("lastWord", player.lastMove);
			state.putBoolean("isDealer", dealer);
			state.putBoolean("isTimeOuted", player.timedOut);
			// Only values 2 to 11 are stored, so a missing key means the combination lay outside
			// that range.
			int combination = player.combination;
			if (combination > 1 && combination < 12) {
				state.putInt("combination", combination);
			}
		} else {
			// With no player, the buy-in is saved under the same "cash" key used for the stack.
			state.putLong("cash", buyIn);
			Log.d("uo6", "placeNumber(" + placeNumber + ") player is null");
		}
	}

	/**
	 * Never returns null. A missing timer is created, stored and returned, so repeated calls with
	 * one type give the same object.
	 */
	public final GameTimer getOrCreateObserver(TimerType type) {
		GameTimer timer = (GameTimer) observers.get(type);
		if (timer == null) {
			timer = new GameTimer(type);
			observers.put(type, timer);
		}

		return timer;
	}

	public final void setSpectatorStatus(int newStatus) {
		StringBuilder builder = new StringBuilder(">>>>>> Spectator status changed: (");
		BoundsMessages.appendFormatted(builder, spectatorStatus, ", ", newStatus, ") at palce ");
		builder.append(placeNumber);
		Log.d("uo6", builder.toString());
		spectatorStatus = newStatus;
	}
}
