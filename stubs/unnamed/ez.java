// Stand-in for unnamed.ez, appcompat's BaseMenuPresenter that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public abstract class ez {
    /** The presenter's own menu. */
    public tu4 d;
    /** The presenter callback, or null. */
    public Callback f;

    /** appcompat's MenuPresenter.Callback. */
    public interface Callback {
        void a(tu4 menu, boolean allMenusAreClosing);

        boolean t(tu4 subMenu);
    }
}
