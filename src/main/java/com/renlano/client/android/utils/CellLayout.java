/*
 * Splits its padded area into a grid of equal cells and places each child that is not GONE from
 * its cell-based LayoutParams. onMeasure gives each child an exact size from its span minus
 * insets, and onLayout then places it at its cell plus left and top insets using that measured
 * size, so layout depends on measure having run first. Both passes recompute the cell size from
 * the current dimensions.
 */
package com.renlano.client.android.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R;

/**
 * Lays its children out on a grid of equal cells (columnCount x rowCount over the whole size).
 * Each child takes the cells from (cellX, cellY) spanning spanX x spanY, shrunk by insets given
 * in cells (0.5 = half a cell), so a table scene scales with the screen.
 */
public class CellLayout extends ViewGroup {

    /**
     * The constructor and setters keep both counts at least 1, so the cell-size divisions never
     * divide by zero.
     */
    public int columnCount = 1;
    public int rowCount = 1;
    /** The display density, for sizes given in dp (e.g. a badge's corner radius). */
    public final float density = getResources().getDisplayMetrics().density;

    public CellLayout(Context context) {
        super(context);
    }

    public CellLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CellLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CellLayout, defStyle, 0);
        // Math.max clamps a zero or negative attribute to 1.
        columnCount = Math.max(1, a.getInt(R.styleable.CellLayout_cellColumnCount, 1));
        rowCount = Math.max(1, a.getInt(R.styleable.CellLayout_cellRowCount, 1));
        a.recycle();
    }

    /**
     * requestLayout makes the new count take effect on the next measure and layout pass.
     */
    public void setColumnCount(int columnCount) {
        this.columnCount = Math.max(1, columnCount);
        requestLayout();
    }

    public void setRowCount(int rowCount) {
        this.rowCount = Math.max(1, rowCount);
        requestLayout();
    }

    /**
     * Position and span are in whole cells, and insets are fractions of a cell taken off each
     * side. The defaults are cell (0,0), a 1 by 1 span and no insets.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int cellX;
        public int cellY;
        public int spanX = 1;
        public int spanY = 1;
        public float leftInset;
        public float topInset;
        public float rightInset;
        public float bottomInset;

        public LayoutParams(Context c, AttributeSet attrs) {
            // MATCH_PARENT only satisfies the base class; onMeasure sizes children from spans and
            // insets and never reads width or height.
            super(MATCH_PARENT, MATCH_PARENT);
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.CellLayout_Layout);
            cellX = a.getInt(R.styleable.CellLayout_Layout_layout_cellX, 0);
            cellY = a.getInt(R.styleable.CellLayout_Layout_layout_cellY, 0);
            spanX = a.getInt(R.styleable.CellLayout_Layout_layout_spanX, 1);
            spanY = a.getInt(R.styleable.CellLayout_Layout_layout_spanY, 1);
            leftInset = a.getFloat(R.styleable.CellLayout_Layout_layout_leftInset, 0f);
            topInset = a.getFloat(R.styleable.CellLayout_Layout_layout_topInset, 0f);
            rightInset = a.getFloat(R.styleable.CellLayout_Layout_layout_rightInset, 0f);
            bottomInset = a.getFloat(R.styleable.CellLayout_Layout_layout_bottomInset, 0f);
            a.recycle();
        }

        public LayoutParams(int cellX, int cellY, int spanX, int spanY) {
            super(MATCH_PARENT, MATCH_PARENT);
            this.cellX = cellX;
            this.cellY = cellY;
            this.spanX = spanX;
            this.spanY = spanY;
        }

        /**
         * From a LayoutParams of another type only the base width and height are copied, and the
         * cell fields keep their defaults: cell (0,0), span 1 by 1, no insets.
         */
        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) {
                LayoutParams p = (LayoutParams) source;
                cellX = p.cellX;
                cellY = p.cellY;
                spanX = p.spanX;
                spanY = p.spanY;
                leftInset = p.leftInset;
                topInset = p.topInset;
                rightInset = p.rightInset;
                bottomInset = p.bottomInset;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec's size is taken as is, whatever its mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Example: width 1000, padding 20 on each side and 4 columns give cellW = 960 / 4 = 240.
        float cellW = (width - getPaddingLeft() - getPaddingRight()) / (float) columnCount;
        float cellH = (height - getPaddingTop() - getPaddingBottom()) / (float) rowCount;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The cast relies on checkLayoutParams having made every child's params this class.
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // A span of 2 with leftInset 0.25 and rightInset 0.25 covers 1.5 cells, so 1.5 * 240 =
            // 360 px; insets summing past the span would give a negative size, which Math.max
            // turns into 0.
            int w = Math.max(0, Math.round((lp.spanX - lp.leftInset - lp.rightInset) * cellW));
            int h = Math.max(0, Math.round((lp.spanY - lp.topInset - lp.bottomInset) * cellH));
            child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The cell size is recomputed from the final bounds, but each child keeps its measured
        // size, so its right and bottom edges come from the measure pass, not from these cells.
        float cellW = (r - l - getPaddingLeft() - getPaddingRight()) / (float) columnCount;
        float cellH = (b - t - getPaddingTop() - getPaddingBottom()) / (float) rowCount;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // With cellX 1, leftInset 0.25, cellW 240 and left padding 20, left = 20 + round(1.25
            // * 240) = 320.
            int left = getPaddingLeft() + Math.round((lp.cellX + lp.leftInset) * cellW);
            int top = getPaddingTop() + Math.round((lp.cellY + lp.topInset) * cellH);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(0, 0, 1, 1);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Returning false for other types makes ViewGroup convert them through
        // generateLayoutParams(ViewGroup.LayoutParams) when a child is added.
        return p instanceof LayoutParams;
    }
}
