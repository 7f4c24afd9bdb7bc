// Stand-in for unnamed.ComponentCreator (Firebase's component factory, renamed in the bundled
// fragments): only the members the bundled code calls.
package unnamed;

public interface ComponentCreator<T> {
    T create(ComponentResolver container);
}
