package unnamed;

import java.util.Set;

/**
 * A read of raw JSON entries by id. kind 14: the ids go in as statement parameters.
 */
public final class SelectionArgs {
    public final String sql;
    public final String[] args;

    public SelectionArgs(Set<String> ids, int kind) {
        StringBuilder sb = new StringBuilder("SELECT raw_json_id, raw_json_data FROM raw_json WHERE raw_json_id IN (");
        args = new String[ids.size()];
        int i = 0;
        for (String id : ids) {
            sb.append(i == 0 ? "?" : ", ?");
            args[i++] = id;
        }
        sql = sb.append(")").toString();
    }
}
