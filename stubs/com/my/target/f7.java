// Stand-in for com.my.target.f7 (a myTarget ad SDK internal, not served): only the members the
// bundled code calls.
package com.my.target;

public class f7 {
    public void b(k item) {
    }
}
