/*
 * Tracks the largest before and after extents of a grid layout element along one axis. reset seeds
 * both with Integer.MIN_VALUE and sets flag bit 2, include raises each side to the largest value
 * seen, and getSize and getOffset read the results.
 */
package unnamed;

import android.view.View;

import androidx.gridlayout.widget.GridLayout;

public class Bounds {
    public int after;
    public int before;
    public int flags;

    public Bounds() {
        reset();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Bounds{before=");
        sb.append(this.before);
        sb.append(", after=");
        return DescriptorUtils.appendAndBuild(sb, this.after, '}');
    }

    public int getSize(boolean isHorizontal) {
        if (isHorizontal || (this.flags & 2) == 0) {
            return this.before + this.after;
        }
        // bounds that may stretch report a fixed large size
        return 100000;
    }

    public int getOffset(GridLayout gridLayout, View view, IntentFactory intentFactory, int size, boolean horizontal) {
        // The before extent minus the view's alignment value, so before 30 with an alignment of 12
        // gives an offset of 18.
        return this.before - intentFactory.getAlignmentValue(view, size, gridLayout.getLayoutMode());
    }

    public void include(int before, int after) {
        this.before = Math.max(this.before, before);
        this.after = Math.max(this.after, after);
    }

    public void reset() {
        this.before = Integer.MIN_VALUE;
        this.after = Integer.MIN_VALUE;
        this.flags = 2;
    }
}
