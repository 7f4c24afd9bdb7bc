/*
 * Element container whose type name is "marker". It holds start, end, center and corner dimensions
 * and a rotation, all null until set, plus a flat flag.
 */
package unnamed;

public final class MapMarker extends ElementContainer implements ReferencedElement {
    public boolean flat;
    public Dimension startPoint = null;
    public Dimension endPoint = null;
    public Dimension centerPoint = null;
    public Dimension cornerPoint = null;
    public Float rotation = null;

    @Override
    public final String getTypeName() {
        return "marker";
    }
}
