// Stand-in for com.my.target.b3 (a myTarget ad SDK loader, not served): only the members the
// bundled code calls.
package com.my.target;

public class b3 {
    public void b(v3 request, g3 section, m info) {
    }
}
