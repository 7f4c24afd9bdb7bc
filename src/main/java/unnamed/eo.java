/*
 * Steps through the entries of the stsz table, one per call of a(), keeping each entry in d; a()
 * returns false once the count read at construction is reached. isLongSize chooses between y() and
 * v() for reading an entry. The stsc table is read in step: when the index reaches h, the next
 * stsc value goes to c and h moves to the start of the following run, or to -1 after the last run.
 */
package unnamed;

public final class eo {
    public int c;
    public long d;
    public int h;
    public final ld5 g;
    public final ld5 f;
    public final boolean e;
    public final int a;
    public int i;
    public int b;

    public eo(ld5 stsc, ld5 stsz, boolean isLongSize) throws qd5 {
        this.g = stsc;
        this.f = stsz;
        this.e = isLongSize;
        stsz.F(12);
        this.a = stsz.x();
        stsc.F(12);
        this.i = stsc.x();
        jd5.p(stsc.g() == 1, "first_chunk must be 1");
        // b starts at -1, so the first a() moves to index 0. That equals the initial h of 0, so
        // the first stsc run loads at once.
        this.b = -1;
    }

    public final boolean a() {
        long offset;
        int index = this.b + 1;
        this.b = index;
        if (index == this.a) {
            return false;
        }
        boolean isLongSize = this.e;
        ld5 table = this.f;
        if (isLongSize) {
            offset = table.y();
        } else {
            offset = table.v();
        }
        this.d = offset;
        if (this.b == this.h) {
            ld5 stsc = this.g;
            this.c = stsc.x();
            stsc.G(4);
            int remaining = this.i - 1;
            this.i = remaining;
            this.h = remaining > 0 ? stsc.x() - 1 : -1;
        }
        return true;
    }
}
