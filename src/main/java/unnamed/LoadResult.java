package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Outcome of a load. Either a status code (negative on failure, e.g. -3 when nothing came back)
 * or the loaded items together with the errors met while loading them.
 */
public final class LoadResult {

    public static final LoadResult EMPTY = new LoadResult(Collections.emptyList(), Collections.emptyList());

    public final int code;
    public final List data;
    public final List errors;

    public LoadResult(int code) {
        this.code = code;
        this.data = Collections.emptyList();
        this.errors = Collections.emptyList();
    }

    public LoadResult(List data, List errors) {
        this.code = 0;
        this.data = data;
        this.errors = errors;
    }
}
