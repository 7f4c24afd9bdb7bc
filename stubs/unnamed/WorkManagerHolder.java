// Stand-in for the bundled work library's manager (androidx.work.impl.WorkManagerImpl under a
// renamed form; not served as called): only the bundled library fragments use it. It keeps no
// work specs.
package unnamed;

import android.content.Context;

public class WorkManagerHolder {
    public final Database database = new Database();

    public static WorkManagerHolder getInstance(Context context) {
        return new WorkManagerHolder();
    }

    public static class Database {
        public Dao workSpecDao() {
            return new Dao();
        }
    }

    public static class Dao {
        public WorkSpec getWorkSpec(String id) {
            return null;
        }
    }
}
