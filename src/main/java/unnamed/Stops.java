/*
 * Sets the label of the draw item at index from the bin the value falls in, with labels[i] paired
 * with thresholds[i]. Below the first threshold it falls back to the item style's own text.
 */
package unnamed;

/** Sets the item's label from the threshold bin that the value falls into. */
public final class Stops implements Renderer {
    public final float[] thresholds;
    public final String[] labels;

    /** ZERO BASED item index */
    public int index;

    @Override
    public int getTypeId() {
        return 67108864 + index;
    }

    /**
     * count must be at least 1, because applyValue reads thresholds[0]; the caller fills both
     * arrays.
     */
    public Stops(int count) {
        thresholds = new float[count];
        labels = new String[count];
    }

    @Override
    public void applyValue(DrawState state, float width, float value, ObjectList data, float x, int event, int itemIndex) {
        DrawItem item = (DrawItem) state.items.get(index);

        String textName;
        if ((itemIndex == 2 && event == 1)
                || value < thresholds[0]) {
            if (event == 1) {
                textName = item.style.text;
                if (textName != null) {
                    item.setLabel(state.resolveLabel(index, textName));
                } else {
                    item.setLabel(null);
                }
            }
            return;
        }
        int stopIndex;
        // A value at or above the last threshold takes the last label: with three thresholds,
        // stopIndex is 3, giving labels[2].
        if (value >= thresholds[thresholds.length - 1]) {
            stopIndex = thresholds.length;
        } else {
            stopIndex = FloatSearch.search(value, thresholds);
        }

        textName = labels[stopIndex - 1];
        if (textName != null) {
            item.setLabel(state.resolveLabel(index, textName));
        } else {
            item.setLabel(null);
        }
    }
}
