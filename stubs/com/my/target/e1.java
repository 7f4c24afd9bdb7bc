// Stand-in for com.my.target.e1 (a myTarget ad SDK internal, not served): only the members the
// bundled code calls.
package com.my.target;

public class e1 {
    public interface a {
        void b();
    }
}
