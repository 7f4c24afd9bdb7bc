// Stand-in for unnamed.MessagingTokenHelper (Firebase Messaging's token helper, renamed in the
// bundled fragments): only the members the bundled code calls.
package unnamed;

public class MessagingTokenHelper {
    public static int currentState;
    public static final java.util.concurrent.Executor executor = java.util.concurrent.Executors.newSingleThreadExecutor();

    public static void updateState(int state, android.content.Context context, TokenStateStore store) {
        currentState = state;
    }
}
