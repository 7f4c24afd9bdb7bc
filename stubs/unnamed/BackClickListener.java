// Stand-in for DivKit's back-button listener (renamed in the bundled library fragments): only the members the bundled code (ObjectHolder) calls.
package unnamed;

public interface BackClickListener {
}
