// Stand-in for unnamed.TokenStateStore (Firebase Messaging's token store, renamed in the bundled
// fragments): only the members the bundled code calls.
package unnamed;

public class TokenStateStore {
}
