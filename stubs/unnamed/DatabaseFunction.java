// Stand-in for unnamed.DatabaseFunction (a transport library's database callback, renamed in the
// bundled fragments): only the members the bundled code calls.
package unnamed;

public interface DatabaseFunction<T, R> {
    R apply(T database);
}
