// Stand-in for the clear event of a bundled library's state log: only the members the bundled code (ObjectHolder) calls.
package unnamed;

public class ClearEvent extends StateEvent {
}
