/*
 * Pairs an Element reference with an int index, both fixed at construction.
 */
package unnamed;

public final class IndexedReference {
    public final int index;
    public final Element reference;

    public IndexedReference(Element reference, int index) {
        this.index = index;
        this.reference = reference;
    }
}
