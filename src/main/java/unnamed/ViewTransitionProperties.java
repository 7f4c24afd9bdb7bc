/*
 * Implements ViewPropertyAccess by calling View's transition-alpha, animation-matrix, bounds and
 * matrix-transform methods directly. Only visibility goes through ViewApiHelper.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class ViewTransitionProperties extends ViewPropertyAccess {

    @Override
    public final float getAlpha(View view) {
        // Reads the transition alpha, which is separate from the value returned by View.getAlpha.
        return view.getTransitionAlpha();
    }

    @Override
    public final void setAlpha(View view, float value) {
        view.setTransitionAlpha(value);
    }

    @Override
    public final void setVisibility(int visibility, View view) {
        ViewApiHelper.setTransitionVisibility(visibility, view);
    }

    @Override
    public final void setAnimationMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    @Override
    public final void setLeftTopRightBottom(View view,
            int i2, int i3, int i4, int i5) {
        // Passes the four ints to the view unchanged, in left, top, right, bottom order.
        view.setLeftTopRightBottom(i2, i3, i4, i5);
    }

    @Override
    public final void transformToGlobal(View view,
            Matrix matrix) {
        // Modifies the given matrix in place rather than returning a new one.
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformToLocal(View view,
            Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

}
