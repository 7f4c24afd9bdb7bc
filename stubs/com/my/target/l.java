// Stand-in for com.my.target.l (the myTarget ad SDK's ad request, not served): only the members the
// bundled code calls.
package com.my.target;

public class l {
    /** Told the loaded section and ad info (null section: no fill). */
    public interface b {
        void a(t section, m info);
    }
}
