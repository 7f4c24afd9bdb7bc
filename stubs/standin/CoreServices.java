// Part of the stand-in game server (stubs/standin), used to run and test the client: the services
// a login goes through. 1 the service list, 3 guest / e-mail / session / platform login, the
// authorizations of 2 (game), 5 (messaging) and 16 (tournaments), 4 the user profile (find by id,
// nick, push token, delete and restore) and 8 money (history and chips gifts). Every answer is
// worked out from the request and the accounts.
package standin;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import standin.GameServer.Client;
import unnamed.AccountDeleteResponse;
import unnamed.AuthEnvelope;
import unnamed.AuthResponse;
import unnamed.ChangeNickResponse;
import unnamed.ErrorInfo;
import unnamed.ExternalAuthResult;
import unnamed.FindUserByIdResponse;
import unnamed.GameServiceMessage;
import unnamed.GameServiceResponse;
import unnamed.GuestAuthResult;
import unnamed.IdPairRequest;
import unnamed.IntBytesMessage;
import unnamed.IntListRequest;
import unnamed.MessageList;
import unnamed.OperationInfo;
import unnamed.OperationStatus;
import unnamed.PayloadMessage3;
import unnamed.PlainAuthResult;
import unnamed.PushTokenResponse;
import unnamed.ResponseEnvelope;
import unnamed.ResultCode;
import unnamed.RosterResponseEntry;
import unnamed.ServiceMessage;
import unnamed.ServiceRequest;
import unnamed.SessionAuthResult;
import unnamed.SessionInfo;
import unnamed.StatsMessage;
import unnamed.TimedValueMessage;
import unnamed.TournamentRequest;
import unnamed.UserAccountRestoreResponse;
import unnamed.UserTournamentIdsResponse;

public final class CoreServices {

    /** The protocol version the service list answers with first (special offers are asked from 5). */
    public static final int PROTOCOL_VERSION = 5;
    /** The messaging service's domain (user jids are id@DOMAIN) and its chat rooms' domain. */
    public static final String DOMAIN = "localhost";
    public static final String MUC_DOMAIN = "conference.localhost";
    /** How long a deleted account can be restored. */
    public static final long RESTORE_DAYS = 30;
    /** The day's chips gift from one friend, and a page of the money history. */
    public static final long GIFT_CHIPS = 1000;
    public static final int HISTORY_PAGE = 20;

    private static final Class<?>[] NO_TYPES = new Class<?>[0];

    private CoreServices() {
    }

    static void register(GameServer server) {
        server.register(1, true, CoreServices::serviceList);
        server.register(2, false, CoreServices::game);
        server.register(3, true, CoreServices::auth);
        server.register(4, false, CoreServices::profile);
        server.register(5, false, CoreServices::messaging);
        server.register(8, false, CoreServices::money);
        server.register(16, false, CoreServices::tournaments);
        ProfileServices.register(server);
    }

    // ---- 1: the service list: the protocol version, then the asked services this client may use.

    static void serviceList(Client client, byte[] payload) throws IOException {
        IntListRequest request = (IntListRequest) new IntListRequest(1).mergeFrom(payload);
        IntListRequest answer = new IntListRequest(1);
        answer.values = new ArrayList<>();
        answer.values.add(PROTOCOL_VERSION);
        for (Integer serviceId : request.values) {
            if (client.server.offers(serviceId, client)) {
                answer.values.add(serviceId);
            }
        }
        client.send(1, answer);
    }

    // ---- 3: authentication.

    /** What a login came to; code null is a refusal with error. */
    private static final class Outcome {
        SessionInfo code;
        String error = "";
        Account account;
        ByteStringMicro session;
    }

    static void auth(Client client, byte[] payload) throws IOException {
        AuthEnvelope request = (AuthEnvelope) new AuthEnvelope().mergeFrom(payload);
        Accounts accounts = client.server.accounts;
        AuthEnvelope answer = new AuthEnvelope();
        if (request.hasSessionAuth) {
            // The session data of an earlier login, on the device it was given to.
            Account account = accounts.bySession(request.sessionAuth.session, request.sessionAuth.login);
            Outcome outcome = account == null ? refused("Session expired") : logIn(client, account, false, request.sessionAuth.login);
            SessionAuthResult result = new SessionAuthResult();
            result.hasCode = outcome.code != null;
            result.code = outcome.code;
            answer.hasSessionResult = true;
            answer.sessionResult = result;
        } else if (request.hasGuest) {
            String uid = request.guest.uid;
            Outcome outcome;
            if (uid.trim().isEmpty()) {
                outcome = refused("No guest id");
            } else {
                Account account;
                boolean created;
                synchronized (accounts) {
                    account = accounts.byGuest(uid);
                    created = account == null;
                    if (created) {
                        account = accounts.createGuest(uid);
                    }
                }
                outcome = logIn(client, account, created, request.guest.deviceId);
            }
            GuestAuthResult result = new GuestAuthResult();
            result.hasCode = outcome.code != null;
            result.code = outcome.code;
            result.hasErrorMessage = !outcome.error.isEmpty();
            result.errorMessage = outcome.error;
            if (outcome.account != null) {
                result.hasNick = true;
                result.nick = outcome.account.nick;
                result.hasUserId = true;
                result.userId = outcome.account.userId;
                result.hasDeleteDate = outcome.account.isInactive();
                result.deleteDate = outcome.account.deleteDate;
                result.hasRestoreToken = outcome.account.isInactive();
                result.restoreToken = outcome.account.isInactive() ? outcome.account.restoreToken : "";
            }
            result.hasSessionData = outcome.session != null;
            result.sessionData = outcome.session != null ? outcome.session : ByteStringMicro.EMPTY;
            answer.hasGuestResult = true;
            answer.guestResult = result;
        } else if (request.hasPlain) {
            Account account = accounts.byEmail(request.plain.login);
            Outcome outcome = account == null || !account.password.equals(request.plain.password)
                    ? refused("Wrong e-mail or password") : logIn(client, account, false, request.plain.deviceId);
            if (outcome.account == null) {
                outcome.code = SessionInfo.AUTHENTICATION_FAILED;
            }
            PlainAuthResult result = new PlainAuthResult();
            result.hasCode = outcome.code != null;
            result.code = outcome.code;
            result.hasErrorMessage = !outcome.error.isEmpty();
            result.errorMessage = outcome.error;
            if (outcome.account != null) {
                result.hasNick = true;
                result.nick = outcome.account.nick;
                result.hasUserId = true;
                result.userId = outcome.account.userId;
            }
            result.hasSessionData = outcome.session != null;
            result.sessionData = outcome.session != null ? outcome.session : ByteStringMicro.EMPTY;
            answer.hasPlainResult = true;
            answer.plainResult = result;
        } else if (request.hasExternal) {
            // A platform login: name is the platform's user id ("fb:..."), label its token, value
            // the device. The token can't be checked here; an empty one is refused.
            String externalId = request.external.name;
            Outcome outcome;
            if (externalId.isEmpty() || request.external.label == null || request.external.label.isEmpty()) {
                outcome = refused("No platform account");
            } else {
                Account account;
                boolean created;
                synchronized (accounts) {
                    account = accounts.byExternal(externalId);
                    created = account == null;
                    if (created) {
                        account = accounts.createExternal(externalId);
                    }
                }
                outcome = logIn(client, account, created, request.external.value);
            }
            ExternalAuthResult result = new ExternalAuthResult();
            result.hasCode = outcome.code != null;
            result.code = outcome.code;
            result.hasErrorMessage = !outcome.error.isEmpty();
            result.errorMessage = outcome.error;
            if (outcome.account != null) {
                result.hasNick = true;
                result.nick = outcome.account.nick;
                result.hasUserId = true;
                result.userId = outcome.account.userId;
                result.hasDeleteDate = outcome.account.isInactive();
                result.deleteDate = outcome.account.deleteDate;
                result.hasRestoreToken = outcome.account.isInactive();
                result.restoreToken = outcome.account.isInactive() ? outcome.account.restoreToken : "";
            }
            result.hasSessionData = outcome.session != null;
            result.sessionData = outcome.session != null ? outcome.session : ByteStringMicro.EMPTY;
            answer.hasExternalResult = true;
            answer.externalResult = result;
        } else {
            unhandled(3, request);
            return;
        }
        client.send(3, answer);
    }

    private static Outcome refused(String error) {
        Outcome outcome = new Outcome();
        outcome.error = error;
        return outcome;
    }

    /**
     * Logs the client in as account: a banned account is refused, a deleted one as inactive (with
     * its restore token), otherwise the client gets new session data. A login as another user drops the
     * services' authorizations.
     */
    private static Outcome logIn(Client client, Account account, boolean created, String deviceId) {
        Outcome outcome = new Outcome();
        outcome.account = account;
        if (account.banned) {
            outcome.code = SessionInfo.USER_BANNED;
            outcome.error = "The account is banned";
            return outcome;
        }
        if (account.isInactive()) {
            outcome.code = SessionInfo.ACCOUNT_INACTIVE;
            outcome.error = "The account is deleted; it can be restored until " + new Date(account.deleteDate);
            return outcome;
        }
        if (created) {
            outcome.code = SessionInfo.ACCOUNT_CREATED;
        } else if (client.account == account) {
            outcome.code = SessionInfo.USER_ALREADY_AUTHENTICATED;
        } else {
            outcome.code = SessionInfo.AUTHENTICATION_SUCCESSFUL;
        }
        if (client.account != account) {
            client.authorized.clear();
            client.account = account;
        }
        account.deviceId = deviceId;
        outcome.session = client.server.accounts.newSession(account, deviceId);
        return outcome;
    }

    /** The logged-in, active account of the client; null when there is none. */
    private static Account user(Client client) {
        Account account = client.account;
        return account == null || account.isInactive() ? null : account;
    }

    // ---- 2, 5, 16: the service authorizations each sends once the login succeeded.

    static void game(Client client, byte[] payload) throws IOException {
        GameServiceMessage request = (GameServiceMessage) new GameServiceMessage().mergeFrom(payload);
        if (!request.hasRequest) {
            unhandled(2, request);
            return;
        }
        // The authorization names the user (its id as an int) the client logged in as.
        Account account = user(client);
        List<Integer> ids = request.request.values;
        OperationInfo info = new OperationInfo();
        if (account != null && ids.size() == 1 && ids.get(0) == (int) account.userId) {
            info.hasResult = true;
            info.code = ResultCode.OK;
            client.authorized.add(2);
        } else {
            info.isError = true;
            info.errorMessage = account == null ? "Not logged in" : "Not the logged-in user";
        }
        GameServiceResponse response = new GameServiceResponse();
        response.hasResult = true;
        response.result = info;
        GameServiceMessage answer = new GameServiceMessage();
        answer.hasResponse = true;
        answer.response = response;
        client.send(2, answer);
    }

    static void messaging(Client client, byte[] payload) throws IOException {
        ServiceMessage request = (ServiceMessage) new ServiceMessage().mergeFrom(payload);
        if (!request.hasAuthRequest) {
            unhandled(5, request);
            return;
        }
        AuthResponse response = new AuthResponse();
        if (user(client) != null) {
            response.hasDomain = true;
            response.domain = DOMAIN;
            response.hasMucDomain = true;
            response.mucDomain = MUC_DOMAIN;
            client.authorized.add(5);
        } else {
            response.hasError = true;
            response.error = error("Not logged in");
        }
        ServiceMessage answer = new ServiceMessage();
        answer.hasAuthResponse = true;
        answer.authResponse = response;
        client.send(5, answer);
    }

    static void tournaments(Client client, byte[] payload) throws IOException {
        TournamentRequest request = (TournamentRequest) new TournamentRequest().mergeFrom(payload);
        if (!request.hasUserTournamentIds) {
            unhandled(16, request);
            return;
        }
        // The authorization asks for the tournaments the user is registered in.
        Account account = user(client);
        UserTournamentIdsResponse response = new UserTournamentIdsResponse();
        response.hasStatus = true;
        response.status = status(account != null, "Not logged in");
        if (account != null) {
            synchronized (account) {
                response.tournamentIds = new ArrayList<>(account.tournaments);
            }
            client.authorized.add(16);
        }
        client.send(16, envelope(8, response));
    }

    // ---- 4: the user profile; each answer goes in the field of its request.

    static void profile(Client client, byte[] payload) throws IOException {
        ServiceRequest request = (ServiceRequest) new ServiceRequest().mergeFrom(payload);
        Accounts accounts = client.server.accounts;
        Account account = user(client);
        if (client.server.social.profile(client, account, request)) {
            return;
        } else if (request.hasFindUserById) {
            Account found = accounts.byId(request.findUserById.userId);
            FindUserByIdResponse response = new FindUserByIdResponse();
            response.hasResult = true;
            if (account == null || found == null || found.isInactive()) {
                response.result = error(account == null ? "Not logged in" : "No such user");
            } else {
                response.result = ok();
                response.hasUser = true;
                response.user = new RosterResponseEntry();
                response.user.hasUserId = true;
                response.user.userId = found.userId;
                response.user.hasNick = true;
                response.user.nick = found.nick;
            }
            client.send(4, envelope(3, response));
        } else if (request.hasChangeNickname) {
            // force (the client's "don't check availability") makes a taken nick unique instead
            // of refusing it; the answer carries the nick set.
            String nick = request.changeNickname.nickname.trim();
            ChangeNickResponse response = new ChangeNickResponse();
            response.hasResult = true;
            synchronized (accounts) {
                if (account == null || nick.isEmpty() || nick.length() > 32) {
                    response.result = error(account == null ? "Not logged in" : "The nick must have 1 to 32 characters");
                } else if (accounts.nickTaken(nick, account) && !request.changeNickname.force) {
                    response.result = error("The nick is taken");
                } else {
                    String unique = nick;
                    for (int i = 2; accounts.nickTaken(unique, account); i++) {
                        unique = nick + i;
                    }
                    account.nick = unique;
                    response.result = ok();
                    response.hasNick = true;
                    response.nick = unique;
                }
            }
            client.send(4, envelope(5, response));
        } else if (request.hasPushToken) {
            PushTokenResponse response = new PushTokenResponse();
            response.hasError = true;
            if (account != null) {
                account.pushToken = request.pushToken.token;
                response.error = ok();
            } else {
                response.error = error("Not logged in");
            }
            client.send(4, envelope(10, response));
        } else if (request.hasRequestUserAccountDelete) {
            // The account turns inactive: logins answer ACCOUNT_INACTIVE with the restore token
            // until it is restored.
            AccountDeleteResponse response = new AccountDeleteResponse();
            response.hasResult = true;
            if (account != null) {
                account.restoreToken = accounts.token();
                account.deleteDate = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(RESTORE_DAYS);
                accounts.endSessions(account.userId);
                // Its links are logged out.
                for (Client other : client.server.clientsOf(account.userId)) {
                    other.account = null;
                    other.authorized.clear();
                }
                response.result = ok();
            } else {
                response.result = error("Not logged in");
            }
            client.send(4, envelope(18, response));
        } else if (request.hasRestoreUserAccount) {
            // Sent before login: the user id and the restore token of the inactive answer.
            Account found = accounts.byId(request.restoreUserAccount.userId);
            UserAccountRestoreResponse response = new UserAccountRestoreResponse();
            response.hasResult = true;
            if (found != null && found.isInactive() && found.restoreToken.equals(request.restoreUserAccount.reason)) {
                found.deleteDate = 0;
                found.restoreToken = null;
                response.result = ok();
            } else {
                response.result = error("The account can't be restored");
            }
            client.send(4, envelope(19, response));
        } else {
            unhandled(4, request);
        }
    }

    // ---- 8: money. A call is an IntBytesMessage (method, argument); the answer goes in the field
    // of the method number.

    static void money(Client client, byte[] payload) throws IOException {
        IntBytesMessage call = (IntBytesMessage) new IntBytesMessage().mergeFrom(payload);
        int method = call.intValue;
        IdPairRequest argument = (IdPairRequest) new IdPairRequest(method).mergeFrom(call.bytesValue.toByteArray());
        Account account = user(client);
        MessageMicro answer;
        switch (method) {
            case 1: {
                // A page of the history, newest first (page firstId, from 0).
                MessageList list = new MessageList();
                if (account != null) {
                    for (StatsMessage record : account.historyPage((int) argument.firstId, HISTORY_PAGE)) {
                        list.add(record);
                    }
                }
                answer = list;
                break;
            }
            case 2:
                answer = sendGift(client.server.accounts, account, argument.firstId);
                break;
            case 3:
                answer = takeGift(client.server.accounts, account, argument.firstId);
                break;
            case 4: {
                // The gifts not taken yet: count the sender's id, name its nick, timestamp the amount.
                MessageList list = new MessageList();
                if (account != null) {
                    synchronized (account) {
                        for (Map.Entry<Long, Long> gift : account.gifts.entrySet()) {
                            Account sender = client.server.accounts.byId(gift.getKey());
                            PayloadMessage3 item = new PayloadMessage3();
                            item.hasCount = true;
                            item.count = gift.getKey().intValue();
                            item.hasName = true;
                            item.name = sender != null ? sender.nick : "";
                            item.hasTimestamp = true;
                            item.timestamp = gift.getValue();
                            list.add(item);
                        }
                    }
                }
                answer = list;
                break;
            }
            case 5:
                // The chips balance (MoneyService.CALL_BALANCE): the value of a TimedValueMessage.
                answer = balance(account);
                break;
            default:
                unhandled(8, call);
                return;
        }
        client.send(8, envelope(method, answer));
        if ((method == 2 || method == 3) && account != null) {
            // A gift sent or taken changes the balance: the new one is pushed in field 5.
            client.send(8, envelope(5, balance(account)));
        }
    }

    /** The day's gift of GIFT_CHIPS to a user: once a day per recipient, waiting until taken. */
    private static OperationStatus sendGift(Accounts accounts, Account sender, long recipientId) {
        Account recipient = accounts.byId(recipientId);
        if (sender == null || recipient == null || recipient == sender || recipient.isInactive()) {
            return status(false, sender == null ? "Not logged in" : "No such user");
        }
        long today = System.currentTimeMillis() / TimeUnit.DAYS.toMillis(1);
        synchronized (sender) {
            if (sender.giftsDay != today) {
                sender.giftsDay = today;
                sender.giftsSent.clear();
            }
            if (sender.giftsSent.contains(recipientId)) {
                return status(false, "The gift was sent today already");
            }
            // The gift's chips come from the sender's balance.
            if (!sender.change(-GIFT_CHIPS, "Gift to " + recipient.nick)) {
                return status(false, "Not enough chips");
            }
            sender.giftsSent.add(recipientId);
        }
        synchronized (recipient) {
            recipient.gifts.merge(sender.userId, GIFT_CHIPS, Long::sum);
        }
        return status(true, null);
    }

    private static OperationStatus takeGift(Accounts accounts, Account account, long senderId) {
        if (account == null) {
            return status(false, "Not logged in");
        }
        Long amount;
        synchronized (account) {
            amount = account.gifts.remove(senderId);
        }
        if (amount == null) {
            return status(false, "No gift from this user");
        }
        Account sender = accounts.byId(senderId);
        account.change(amount, "Gift from " + (sender != null ? sender.nick : "#" + senderId));
        return status(true, null);
    }

    static TimedValueMessage balance(Account account) {
        TimedValueMessage value = new TimedValueMessage();
        value.hasValue = account != null;
        value.value = account != null ? account.getChips() : 0;
        return value;
    }

    // ---- helpers

    /** An answer in field number field of a ResponseEnvelope. */
    public static ResponseEnvelope envelope(int field, MessageMicro message) {
        return new ResponseEnvelope(NO_TYPES, field, message);
    }

    public static ErrorInfo ok() {
        ErrorInfo result = new ErrorInfo(1, false);
        result.hasCode = true;
        result.code = ResultCode.OK;
        return result;
    }

    /** A failed result: no OK code, and the text. */
    public static ErrorInfo error(String text) {
        ErrorInfo result = new ErrorInfo(1, false);
        result.hasMessage = true;
        result.message = text;
        return result;
    }

    /** Code 0 is success; a failure has code 1 and the text. */
    public static OperationStatus status(boolean success, String text) {
        OperationStatus status = new OperationStatus();
        status.hasCode = true;
        status.code = success ? 0 : 1;
        if (!success) {
            status.hasMessage = true;
            status.message = text;
        }
        return status;
    }

    /** Logs a request this stand-in does not answer: its service and the fields it had set. */
    public static void unhandled(int serviceId, MessageMicro request) {
        StringBuilder fields = new StringBuilder();
        for (Field field : request.getClass().getFields()) {
            try {
                if (field.getType() == boolean.class && field.getName().startsWith("has") && field.getBoolean(request)) {
                    fields.append(' ').append(field.getName().substring(3));
                }
            } catch (IllegalAccessException ignored) {
            }
        }
        GameServer.log("service " + serviceId + ": no answer to " + request.getClass().getSimpleName() + fields);
    }
}
