package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MapEntryIterator extends MapIteratorBase {
    /**
     * One entry is reused for every call, so copy key and value before calling next again.
     */
    public final MapEntry entry = new MapEntry();

    public MapEntryIterator (ObjectMap map) {
        super(map);
    }

    /** Note the same MapEntry instance is returned each time this method is called.
     * @return the next Entry in the iteration. */
    @Override
    public Object next() {
        if (!hasNext) throw new NoSuchElementException();
        // Once valid is false, both next and hasNext throw.
        if (!valid) throw new AppException("#iterator() cannot be used nested.");
        entry.key = this.map.keyTable[this.nextIndex];
        entry.value = this.map.valueTable[this.nextIndex];
        // currentIndex keeps the slot just returned before findNextIndex moves nextIndex on.
        currentIndex = nextIndex;
        findNextIndex();
        return entry;
    }

    @Override
    public boolean hasNext() {
        if (!valid) throw new AppException("#iterator() cannot be used nested.");
        return hasNext;
    }

    @Override
    public Iterator iterator() {
        // This returns itself, so a for-each over it consumes this same iterator.
        return this;
    }
}
