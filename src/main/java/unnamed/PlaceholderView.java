/*
 * Final subclass of ViewComponent that declares nothing, so it inherits all of its behaviour
 * unchanged.
 */
package unnamed;

public final class PlaceholderView extends ViewComponent {
}
