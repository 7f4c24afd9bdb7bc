// Stand-in for unnamed.StatementExecutor (DivKit's statement executor, renamed in the bundled
// fragments; runs nothing): only the members the bundled code calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class StatementExecutor {
    public static class Result {
        public final List<Exception> errors = new ArrayList<>();
    }

    public Result execute(FailurePolicy policy, DatabaseStatement... statements) {
        return new Result();
    }
}
