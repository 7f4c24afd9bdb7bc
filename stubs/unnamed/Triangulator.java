// Stand-in for unnamed.Triangulator, a library internal that only the bundled library fragments
// name (not served): only the members the bundled code calls; they do nothing and answer empty.
package unnamed;

public class Triangulator {
    public Object apply(com.yandex.div.core.view2.Div2View a0, java.lang.String a1) {
        return null;
    }
}
