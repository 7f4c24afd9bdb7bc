// Stand-in for com.facebook.appevents.codeless.CodelessMatcher, whose obfuscated member a(...) the
// served facebook-core lacks; only the bundled library fragments (DispatchRunnable3) call it.
package unnamed;

public final class CodelessMatcher {
    /** The matcher's deferred view matching: nothing to match without the SDK. */
    public static void a(CodelessMatcher matcher) {
    }
}
