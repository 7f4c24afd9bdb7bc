/*
 * Wraps the given list as an o34 in field b. The static block also creates one instance from
 * st5.f.
 */
package unnamed;

import java.util.List;

public final class er0 implements k40 {
    public static final int c;
    public final o34 b;

    static {
        c = 0;
        l34 iterator = o34.c;
        new er0(st5.f, 0L);
        int apiLevel = ld7.a;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    public er0(List list, long timestamp) {
        this.b = o34.l(list);
    }
}
