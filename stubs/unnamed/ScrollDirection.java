// Stand-in for DivKit's scroll direction (Yandex DivKit, not served; renamed in the bundled code):
// only passed along by the bundled library fragments.
package unnamed;

public class ScrollDirection {
}
