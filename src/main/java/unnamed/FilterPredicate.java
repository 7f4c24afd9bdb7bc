/*
 * Predicate whose test is fixed by the kind given at construction. Kind 1 accepts map entries with
 * a non-null key and kind 3 accepts non-null strings. Kinds 0, 2, 4, 5, 6 and 7 defer to static
 * helpers, and any other kind to ObjectFilters.isAccepted. The argument must have the type its
 * kind casts to.
 */
package unnamed;

import io.bidmachine.media3.datasource.DefaultHttpDataSource;
import io.bidmachine.media3.exoplayer.source.preload.DefaultPreloadManager;

import java.util.Map;

public final class FilterPredicate implements FilterCondition {
    public final int kind;

    public FilterPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final boolean apply(Object obj) {
        switch (this.kind) {
            case 0:
                return DefaultHttpDataSource.a.b((Map.Entry) obj);
            case 1:
                return ((Map.Entry) obj).getKey() != null;
            case 2:
                return DefaultHttpDataSource.a.a((String) obj);
            case 3:
                return ((String) obj) != null;
            case 4:
                return DefaultPreloadManager.b.b((DefaultPreloadManager.Status) obj);
            case 5:
                return DefaultPreloadManager.b.a((DefaultPreloadManager.Status) obj);
            case 6:
                return StringFilters.accepts((String) obj);
            case 7:
                return ObjectFilters.matches(obj);
            default:
                return ObjectFilters.isAccepted(obj);
        }
    }
}
