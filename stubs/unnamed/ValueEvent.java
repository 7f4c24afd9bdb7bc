// Stand-in for a value event of a bundled library's state log: only the members the bundled code (ObjectHolder) calls.
package unnamed;

public class ValueEvent extends StateEvent {
    public Object value;
}
