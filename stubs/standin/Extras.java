// Part of the stand-in game server (stubs/standin), used to run and test the client: 12 the ads
// service (the lobby banners it holds), 25 the action service (special offers, the super jackpot's
// royal mega bonuses, the gift: the mega bonus items and wheel; the bonuses table is Career's) and
// 27 the mini-games (high-low, blackjack).
// Prizes, dice and cards are drawn here and the balance is changed here; each change of the balance is
// pushed to the client as money (8) does.
package standin;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import standin.GameServer.Client;
import unnamed.ActionInfoResponse;
import unnamed.BetChoice;
import unnamed.BlackjackPhase;
import unnamed.BlackjackState;
import unnamed.HighLowState;
import unnamed.IntBytesMessage;
import unnamed.MegaBonusInfo;
import unnamed.MessageList;
import unnamed.RoyalMegaBonus;
import unnamed.SettingsMessage;
import unnamed.SpecialOfferResponse;
import unnamed.TimedValueMessage;
import unnamed.TournamentOfferResponse;

public final class Extras {

    public static final int ADS = 12;
    public static final int ACTIONS = 25;
    public static final int MINI_GAMES = 27;
    /** The gift: simple items before the mega bonus item (the last), the chips of a simple item. */
    public static final int GIFT_ITEMS = 4;
    public static final int GIFT_CHIPS = 5000;
    /** The wheel of the mega bonus item, in chips; each value stands once. */
    public static final List<Integer> WHEEL = List.of(10000, 25000, 50000, 15000, 100000, 20000, 250000, 30000);
    /** The super jackpot machines by title; machine n's wheel is WHEEL times JACKPOT_FACTOR times n. */
    public static final List<String> JACKPOTS = List.of("Bronze", "Silver", "Gold", "Royal");
    public static final int JACKPOT_FACTOR = 10;
    /** How long the next gift item waits after one is taken. */
    public static final long GIFT_WAIT_MS = TimeUnit.HOURS.toMillis(4);
    /** The mini-games' ids, and blackjack's moves: bet, one more card, enough. */
    public static final int BLACKJACK = 1;
    public static final int HIGH_LOW = 2;
    public static final int BLACKJACK_BET = 11;
    public static final int BLACKJACK_MORE = 12;
    public static final int BLACKJACK_ENOUGH = 13;
    /** The smallest stake of both mini-games; high-low's share of a fair payout, in thousandths. */
    public static final long MIN_STAKE = 1000;
    public static final int PAYOUT = 950;

    /** A special offer held for a user: content sold, extra bonus (percent), when it ends. */
    public static final class Offer {
        public final String content;
        public final int bonus;
        public final long until;

        public Offer(String content, int bonus, long until) {
            this.content = content;
            this.bonus = bonus;
            this.until = until;
        }
    }

    /** A user's gift: the item reached, free spins of the mega bonus item, when it is ready, last prize. */
    public static final class Gift {
        public int index;
        public int spins;
        public long readyAt;
        public int lastPrize;
    }

    /** A blackjack party: the deck left, the player's and the dealer's cards (0-51), the stake. */
    private static final class Party {
        final List<Integer> deck = new ArrayList<>();
        final List<Integer> player = new ArrayList<>();
        final List<Integer> dealer = new ArrayList<>();
        long stake;
    }

    /** The lobby banners: name, picture address, game:// link. */
    public final List<String[]> banners = new CopyOnWriteArrayList<>();
    /** Special offers by user id; a user without one is refused. */
    public final Map<Long, Offer> offers = new ConcurrentHashMap<>();
    private final Map<Long, Gift> gifts = new ConcurrentHashMap<>();
    /** The high-low round under way of each user: the opponent's dice and the multipliers. */
    private final Map<Long, HighLowState> rounds = new ConcurrentHashMap<>();
    /** The blackjack party under way of each user. */
    private final Map<Long, Party> parties = new ConcurrentHashMap<>();
    private final Random random = new SecureRandom();

    void register(GameServer server) {
        server.register(ADS, false, this::ads);
        // Registered after Career's handler of 25 and in its place; the bonuses table (call 4)
        // is still Career's.
        server.register(ACTIONS, false, this::actions);
        server.register(MINI_GAMES, false, this::miniGames);
    }

    /** The gift of a user, made on first use: the first item is ready. */
    public Gift gift(long userId) {
        return gifts.computeIfAbsent(userId, id -> new Gift());
    }

    // ---- 12: ads. Call 1: the banners, a MessageList of SettingsMessage (name, url, note the link).

    void ads(Client client, byte[] payload) throws IOException {
        IntBytesMessage call = (IntBytesMessage) new IntBytesMessage().mergeFrom(payload);
        if (call.intValue != 1) {
            CoreServices.unhandled(ADS, call);
            return;
        }
        MessageList list = new MessageList();
        for (String[] banner : banners) {
            SettingsMessage item = new SettingsMessage();
            item.hasName = true;
            item.name = banner[0];
            item.hasUrl = true;
            item.url = banner[1];
            item.hasNote = true;
            item.note = banner[2];
            list.add(item);
        }
        client.send(ADS, CoreServices.envelope(1, list));
    }

    // ---- 25: actions. The request's first field tells it: a call (IntBytesMessage, 4 the bonuses
    // table, 7 take the gift), a Request (1 special offer, 2 tournament offer) or an ActionMessage
    // (3 the infos; answered, and the gift info pushed in field 6).

    void actions(Client client, byte[] payload) throws IOException {
        Account account = client.account;
        int tag = payload.length == 0 ? 0 : payload[0] & 0xff;
        if (account == null) {
            return;
        }
        switch (tag) {
            case 8: {
                IntBytesMessage call = (IntBytesMessage) new IntBytesMessage().mergeFrom(payload);
                if (call.intValue == 4) {
                    Career.actions(client, payload);
                } else if (call.intValue == 7) {
                    MegaBonusInfo info = takeGift(account);
                    client.send(ACTIONS, CoreServices.envelope(7, info));
                    sendBalance(client, account);
                } else {
                    CoreServices.unhandled(ACTIONS, call);
                }
                return;
            }
            case 10: {
                Offer offer = offers.get(account.userId);
                long left = offer == null ? 0 : offer.until - System.currentTimeMillis();
                SpecialOfferResponse answer = new SpecialOfferResponse();
                answer.hasResult = true;
                answer.result = CoreServices.status(left > 0, "No offer for you now");
                if (left > 0) {
                    answer.hasContentName = true;
                    answer.contentName = offer.content;
                    answer.hasExpireTimeout = true;
                    answer.expireTimeout = left;
                    answer.hasBonus = true;
                    answer.bonus = offer.bonus;
                }
                client.send(ACTIONS, CoreServices.envelope(1, answer));
                return;
            }
            case 18: {
                // Tournament offers come with a lost career tournament round, which this server has not.
                TournamentOfferResponse answer = new TournamentOfferResponse();
                answer.hasResult = true;
                answer.result = CoreServices.status(false, "No tournament offer");
                client.send(ACTIONS, CoreServices.envelope(2, answer));
                return;
            }
            case 26: {
                // The super jackpot machines (royal mega bonuses), ids from 1; none has free spins.
                ActionInfoResponse answer = new ActionInfoResponse();
                answer.hasResult = true;
                answer.result = CoreServices.status(true, null);
                answer.royalMegaBonuses = new ArrayList<>();
                for (int i = 0; i < JACKPOTS.size(); i++) {
                    RoyalMegaBonus machine = new RoyalMegaBonus();
                    machine.hasId = true;
                    machine.id = i + 1;
                    machine.hasTitle = true;
                    machine.title = JACKPOTS.get(i);
                    machine.values = new ArrayList<>();
                    for (int value : WHEEL) {
                        machine.values.add(value * JACKPOT_FACTOR * (i + 1));
                    }
                    answer.royalMegaBonuses.add(machine);
                }
                client.send(ACTIONS, CoreServices.envelope(3, answer));
                client.send(ACTIONS, CoreServices.envelope(6, giftInfo(account)));
                return;
            }
            default:
                GameServer.log("service 25: unknown request, tag " + tag);
        }
    }

    /**
     * Takes the gift item reached, once it is ready: a simple item gives GIFT_CHIPS, the mega bonus
     * item a free spin of the wheel, its prize drawn here. Answers the gift as it is then.
     */
    private MegaBonusInfo takeGift(Account account) {
        Gift gift = gift(account.userId);
        synchronized (gift) {
            long now = System.currentTimeMillis();
            if (now >= gift.readyAt) {
                if (gift.index < GIFT_ITEMS - 1) {
                    account.change(GIFT_CHIPS, "Gift");
                    gift.lastPrize = GIFT_CHIPS;
                    gift.index++;
                    gift.readyAt = now + GIFT_WAIT_MS;
                    if (gift.index == GIFT_ITEMS - 1) {
                        gift.spins = 1;
                    }
                } else if (gift.spins > 0) {
                    int prize = WHEEL.get(random.nextInt(WHEEL.size()));
                    account.change(prize, "Mega bonus");
                    gift.lastPrize = prize;
                    gift.spins--;
                    if (gift.spins == 0) {
                        gift.index = 0;
                        gift.readyAt = now + GIFT_WAIT_MS;
                    }
                }
            }
            return giftInfo(account);
        }
    }

    private MegaBonusInfo giftInfo(Account account) {
        Gift gift = gift(account.userId);
        synchronized (gift) {
            MegaBonusInfo info = new MegaBonusInfo();
            info.hasBonusId = true;
            info.bonusId = gift.lastPrize;
            info.hasAmount = true;
            info.amount = GIFT_CHIPS;
            info.hasItemCount = true;
            info.itemCount = GIFT_ITEMS;
            info.hasCurrentIndex = true;
            info.currentIndex = gift.index;
            info.hasSpinsLeft = true;
            info.spinsLeft = gift.spins;
            info.hasExpireTimeout = true;
            info.expireTimeout = Math.max(0, gift.readyAt - System.currentTimeMillis());
            info.values = new ArrayList<>(WHEEL);
            return info;
        }
    }

    // ---- 27: mini-games, by game id (BLACKJACK, HIGH_LOW). Call 1 subscribe (the game id): the
    // game under way (high-low starts a round when none is; blackjack answers empty without a
    // party). Call 2 a move: the game id and the move (its type and state), answered 0 (accepted)
    // or 1 (over) with the state; field 3 carries a game the server started (its id and state).
    // High-low: the stake and the side (LOW: the player's two dice sum lower than the opponent's,
    // HIGH: higher); answered over with the dice; the next round follows in field 3.

    void miniGames(Client client, byte[] payload) throws IOException {
        Account account = client.account;
        IntBytesMessage call = (IntBytesMessage) new IntBytesMessage().mergeFrom(payload);
        if (account == null) {
            return;
        }
        IntBytesMessage request = (IntBytesMessage) new IntBytesMessage().mergeFrom(call.bytesValue.toByteArray());
        IntBytesMessage move = (IntBytesMessage) new IntBytesMessage().mergeFrom(request.bytesValue.toByteArray());
        if (call.intValue == 1 && request.intValue == BLACKJACK) {
            Party party = parties.get(account.userId);
            client.send(MINI_GAMES, CoreServices.envelope(1, party == null
                    ? new IntBytesMessage() : game(0, blackjackState(BlackjackPhase.PLAYER_MOVE))));
        } else if (call.intValue == 1) {
            HighLowState round = rounds.computeIfAbsent(account.userId, id -> newRound());
            client.send(MINI_GAMES, CoreServices.envelope(1, game(0, round)));
        } else if (call.intValue == 2 && request.intValue == BLACKJACK) {
            BlackjackState sent = (BlackjackState) new BlackjackState().mergeFrom(move.bytesValue.toByteArray());
            blackjack(client, account, move.intValue, sent.stake);
        } else if (call.intValue == 2) {
            HighLowState bet = (HighLowState) new HighLowState().mergeFrom(move.bytesValue.toByteArray());
            HighLowState round = rounds.computeIfAbsent(account.userId, id -> newRound());
            HighLowState result = play(account, round, bet);
            client.send(MINI_GAMES, CoreServices.envelope(2, game(1, result)));
            if (result != round) {
                sendBalance(client, account);
                HighLowState next = newRound();
                rounds.put(account.userId, next);
                client.send(MINI_GAMES, CoreServices.envelope(3, game(HIGH_LOW, next)));
            }
        } else {
            CoreServices.unhandled(MINI_GAMES, call);
        }
    }

    /**
     * Blackjack, one deck shuffled for each party. A bet (with its stake, taken at once) deals two
     * cards each, more deals the player one: each deal is answered with the dealer dealing, and the
     * player's move follows in field 3. A natural (21 with two cards) on either side at the deal,
     * the player's 21 or more, and enough settle the party, the dealer drawing to 17 first when
     * the player stands: a natural pays 3:2 unless the dealer has one too, a higher total than
     * the dealer's or a dealer's bust pays 1:1, a tie gives the stake back. A move that does not
     * fit the party (a bet during one, a card without one) is answered with the party as it stands.
     */
    private void blackjack(Client client, Account account, int moveType, long stake) throws IOException {
        Party party = parties.get(account.userId);
        if (party == null && moveType == BLACKJACK_BET && stake >= MIN_STAKE
                && account.change(-stake, "Blackjack stake")) {
            party = new Party();
            party.stake = stake;
            for (int card = 0; card < 52; card++) {
                party.deck.add(card);
            }
            Collections.shuffle(party.deck, random);
            for (int i = 0; i < 4; i++) {
                (i % 2 == 0 ? party.player : party.dealer).add(party.deck.remove(0));
            }
            parties.put(account.userId, party);
            sendBalance(client, account);
        } else if (party != null && moveType == BLACKJACK_MORE) {
            party.player.add(party.deck.remove(0));
        } else if (party == null || moveType != BLACKJACK_ENOUGH) {
            client.send(MINI_GAMES, CoreServices.envelope(2, party == null
                    ? game(1, blackjackState(BlackjackPhase.SETTLED)) : game(0, blackjackState(BlackjackPhase.PLAYER_MOVE))));
            return;
        }
        int player = points(party.player);
        boolean natural = player == 21 && party.player.size() == 2;
        boolean dealerNatural = points(party.dealer) == 21 && party.dealer.size() == 2;
        if (moveType != BLACKJACK_ENOUGH && player < 21 && !dealerNatural) {
            client.send(MINI_GAMES, CoreServices.envelope(2, game(0, blackjackState(BlackjackPhase.DEALING))));
            client.send(MINI_GAMES, CoreServices.envelope(3, game(BLACKJACK, blackjackState(BlackjackPhase.PLAYER_MOVE))));
            return;
        }
        while (player <= 21 && !natural && !dealerNatural && points(party.dealer) < 17) {
            party.dealer.add(party.deck.remove(0));
        }
        int dealer = points(party.dealer);
        long payout = natural && !dealerNatural ? party.stake * 5 / 2
                : player > 21 || dealerNatural && !natural ? 0
                : dealer > 21 || player > dealer ? party.stake * 2
                : player == dealer ? party.stake : 0;
        if (payout > 0) {
            account.change(payout, "Blackjack win");
        }
        parties.remove(account.userId);
        client.send(MINI_GAMES, CoreServices.envelope(2, game(1, blackjackState(BlackjackPhase.SETTLED))));
        sendBalance(client, account);
    }

    /** A hand's total: 2 to 10 at face value, pictures 10, an ace 11 or, to stay at 21 or under, 1. */
    private static int points(List<Integer> cards) {
        int total = 0;
        int aces = 0;
        for (int card : cards) {
            int rank = card % 13;
            total += rank < 9 ? rank + 2 : rank < 12 ? 10 : 11;
            aces += rank == 12 ? 1 : 0;
        }
        for (; total > 21 && aces > 0; aces--) {
            total -= 10;
        }
        return total;
    }

    private static BlackjackState blackjackState(BlackjackPhase phase) {
        BlackjackState state = new BlackjackState();
        state.hasPhase = true;
        state.phase = phase;
        return state;
    }

    /** A round: the opponent's throw, and what each side pays for it (thousandths of the stake). */
    private HighLowState newRound() {
        HighLowState round = new HighLowState();
        round.opponentDice = List.of(1 + random.nextInt(6), 1 + random.nextInt(6));
        int opponent = round.opponentDice.get(0) + round.opponentDice.get(1);
        int lower = 0;
        int higher = 0;
        for (int a = 1; a <= 6; a++) {
            for (int b = 1; b <= 6; b++) {
                lower += a + b < opponent ? 1 : 0;
                higher += a + b > opponent ? 1 : 0;
            }
        }
        round.hasLowMultiplier = true;
        round.lowMultiplier = lower == 0 ? 0 : 36L * PAYOUT / lower;
        round.hasHighMultiplier = true;
        round.highMultiplier = higher == 0 ? 0 : 36L * PAYOUT / higher;
        round.hasActive = true;
        round.active = true;
        return round;
    }

    /** Plays the bet on the round: the round itself when refused, else the round with both throws. */
    private HighLowState play(Account account, HighLowState round, HighLowState bet) {
        long multiplier = bet.choice == BetChoice.LOW ? round.lowMultiplier : round.highMultiplier;
        if (bet.choice == null || multiplier == 0 || bet.stake < MIN_STAKE
                || !account.change(-bet.stake, "High-low stake")) {
            return round;
        }
        HighLowState result = new HighLowState();
        result.opponentDice = round.opponentDice;
        result.hasLowMultiplier = true;
        result.lowMultiplier = round.lowMultiplier;
        result.hasHighMultiplier = true;
        result.highMultiplier = round.highMultiplier;
        result.hasActive = true;
        result.active = true;
        result.hasStake = true;
        result.stake = bet.stake;
        result.hasChoice = true;
        result.choice = bet.choice;
        result.humanDice = List.of(1 + random.nextInt(6), 1 + random.nextInt(6));
        int human = result.humanDice.get(0) + result.humanDice.get(1);
        int opponent = round.opponentDice.get(0) + round.opponentDice.get(1);
        if (bet.choice == BetChoice.LOW ? human < opponent : human > opponent) {
            account.change(bet.stake * multiplier / 1000, "High-low win");
        }
        return result;
    }

    private static IntBytesMessage game(int code, MessageMicro state) {
        IntBytesMessage game = new IntBytesMessage();
        game.hasIntValue = true;
        game.intValue = code;
        game.hasBytesValue = true;
        game.bytesValue = ByteStringMicro.copyFrom(state.toByteArray());
        return game;
    }

    // ---- helpers

    /** Pushes the balance to the client's money service (8, field 5), as a change of it. */
    static void sendBalance(Client client, Account account) throws IOException {
        TimedValueMessage value = new TimedValueMessage();
        value.hasValue = true;
        value.value = account.getChips();
        client.send(8, CoreServices.envelope(5, value));
    }
}
