// Stand-in for the initial event of a bundled library's state log: only the members the bundled code (ObjectHolder) calls.
package unnamed;

public class InitialEvent extends StateEvent {
}
