// Stand-in for com.my.target.j0 (a myTarget ad SDK internal, not served): only the members the
// bundled code calls.
package com.my.target;

public class j0 {
    public interface d {
        void a();
    }
}
