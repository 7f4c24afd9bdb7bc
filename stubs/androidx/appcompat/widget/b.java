// Stand-in for androidx.appcompat.widget.b, the bundled appcompat's ActionMenuPresenter (the served
// appcompat has no such class): only the members the bundled library fragments use.
package androidx.appcompat.widget;

public class b extends unnamed.ez {
}
