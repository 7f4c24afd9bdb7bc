// Stand-in for com.my.target.ec (a myTarget ad SDK internal, not served): only the members the
// bundled code calls.
package com.my.target;

public class ec {
    public void d(String value) {
    }
}
