/*
 * Describes a database index by name, uniqueness and ordered column list, with equality and
 * hashing that count all names starting with "index_" as the same name.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public final class DbIndex {
    public final String name;
    public final boolean unique;
    @NonNull
    public final List<String> columns;

    public DbIndex(String name, @NonNull List<String> columns, boolean unique) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
    }

    @Override
    public String toString() {
        return "Index{" +
               "name='" + name + '\'' +
               ", unique=" + unique +
               ", columns=" + columns +
               '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DbIndex index = (DbIndex) o;

        if (unique != index.unique) return false;
        if (!columns.equals(index.columns)) {
            return false;
        }
        // Names starting with "index_" are treated as equal to each other.
        if (name.startsWith("index_")) {
            return index.name.startsWith("index_");
        } else {
            return name.equals(index.name);
        }
    }

    @Override
    public int hashCode() {
        int result;
        // Hashing the shared prefix, not the full name, keeps hashCode consistent with equals:
        // "index_a" and "index_b" get the same starting value.
        if (name.startsWith("index_")) {
            result = "index_".hashCode();
        } else {
            result = name.hashCode();
        }
        int add = unique ? 1 : 0;
        result = 31 * result + add;
        result = 31 * result + columns.hashCode();
        return result;
    }
}
