// Stand-in for an obfuscated internal class of the myTracker SDK (not served): an event the
// bundled fragments pass on (j2); it has no members the app uses.
package com.my.tracker.obfuscated;

public final class b3 {
}
