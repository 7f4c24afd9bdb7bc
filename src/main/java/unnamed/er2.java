/*
 * Sequence with two methods, each returning a Sequence for a given count.
 */
package unnamed;

import kotlin.sequences.Sequence;

public interface er2 extends Sequence {
    Sequence a(int count);

    Sequence b(int count);
}
