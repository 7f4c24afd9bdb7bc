// Part of the stand-in game server (stubs/standin), used to run and test the client: service 7,
// registration, open before login. A call is an IntBytesMessage (method, argument); the answer, a
// RegistrationReply (result code, text), goes in the ResponseEnvelope field of the method number:
// 1 registers an e-mail account (RegistrationRequest: login, password, nick), 3 asks for a
// password reminder (RemindPasswordRequest: e-mail). No mail leaves the stand-in: a reminder is
// counted on the account and logged. It asks no captcha.
package standin;

import java.io.IOException;
import java.util.regex.Pattern;

import standin.GameServer.Client;
import unnamed.IntBytesMessage;
import unnamed.RegistrationReply;
import unnamed.RegistrationRequest;
import unnamed.RegistrationResult;
import unnamed.RemindPasswordRequest;

public final class RegistrationServices {

    public static final int SERVICE_ID = 7;
    public static final int REGISTER = 1;
    public static final int REMIND_PASSWORD = 3;
    /** Reminders an account may ask for in a day. */
    public static final int REMINDERS_A_DAY = 3;
    /** A nick: 3 to 16 letters, digits, '_' or '-'; an empty one gets the server's default. */
    static final Pattern NICK = Pattern.compile("[\\p{L}\\p{N}_-]{3,16}");
    static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s.]+");

    private RegistrationServices() {
    }

    static void register(GameServer server) {
        server.register(SERVICE_ID, true, RegistrationServices::handle);
    }

    static void handle(Client client, byte[] payload) throws IOException {
        IntBytesMessage call = (IntBytesMessage) new IntBytesMessage().mergeFrom(payload);
        byte[] argument = call.bytesValue.toByteArray();
        RegistrationReply reply;
        if (call.intValue == REGISTER) {
            reply = register(client.server.accounts, (RegistrationRequest) new RegistrationRequest(1).mergeFrom(argument));
        } else if (call.intValue == REMIND_PASSWORD) {
            reply = remind(client.server.accounts, (RemindPasswordRequest) new RemindPasswordRequest().mergeFrom(argument));
        } else {
            CoreServices.unhandled(SERVICE_ID, call);
            return;
        }
        client.send(SERVICE_ID, CoreServices.envelope(call.intValue, reply));
    }

    /** A new e-mail account; a bad or taken e-mail or nick, or an empty password, is refused. */
    static RegistrationReply register(Accounts accounts, RegistrationRequest request) {
        String email = request.login.trim();
        String nick = request.nick.trim();
        if (!EMAIL.matcher(email).matches()) {
            return reply(RegistrationResult.EMAIL_INVALID, "The e-mail address is not valid");
        }
        if (!nick.isEmpty() && !NICK.matcher(nick).matches()) {
            return reply(RegistrationResult.INVALID_NICKNAME, "A nick has 3 to 16 letters, digits, _ or -");
        }
        if (request.password.isEmpty()) {
            // No code of its own: the client shows the text with any refusal.
            return reply(RegistrationResult.REGISTRATION_NOT_CONFIRMED, "The password is empty");
        }
        synchronized (accounts) {
            if (accounts.byEmail(email) != null) {
                return reply(RegistrationResult.USER_ALREADY_EXISTS, "This e-mail is already registered");
            }
            if (!nick.isEmpty() && accounts.nickTaken(nick, null)) {
                return reply(RegistrationResult.NICKNAME_ALREADY_EXISTS, "This nick is taken");
            }
            accounts.createEmail(email, request.password, nick);
        }
        return reply(RegistrationResult.REGISTRATION_SUCCESSFUL, "");
    }

    /** A reminder to a registered e-mail, REMINDERS_A_DAY a day at most. */
    static RegistrationReply remind(Accounts accounts, RemindPasswordRequest request) {
        Account account = accounts.byEmail(request.email);
        if (account == null) {
            return reply(RegistrationResult.USER_NOT_FOUND, "No account has this e-mail");
        }
        long today = System.currentTimeMillis() / 86400000L;
        synchronized (account) {
            if (account.remindersDay != today) {
                account.remindersDay = today;
                account.reminders = 0;
            }
            if (account.reminders >= REMINDERS_A_DAY) {
                return reply(RegistrationResult.SEND_PASSWORD_LIMIT_REACHED, "Too many reminders today");
            }
            account.reminders++;
        }
        GameServer.log("password reminder for " + account.email + " (not mailed: stand-in)");
        return reply(RegistrationResult.OK, "");
    }

    private static RegistrationReply reply(RegistrationResult result, String text) {
        RegistrationReply reply = new RegistrationReply();
        reply.hasResult = true;
        reply.result = result;
        reply.hasField2 = !text.isEmpty();
        reply.field2 = text;
        return reply;
    }
}
