// Stand-in for com.my.target.c9 (myTarget ad SDK, obfuscated, not served): only the member the
// bundled library fragments (TaskDispatcher3) call; no ads, nothing to do.
package com.my.target;

public class c9 {
    public void e() {
    }
}
