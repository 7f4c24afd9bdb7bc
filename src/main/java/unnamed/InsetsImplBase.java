/*
 * Supplies default window-insets behaviour. Every query reports no insets, not round, not consumed
 * and no cutout, and each consume call hands back the wrapped holder unchanged. Methods are public
 * and not final, so subclasses can override single queries. equals and hashCode go through these
 * overridable getters, so two instances compare by what they report. The static CONSUMED holder is
 * built once at class load from a builder chosen by SDK level, then consumed of cutout, stable and
 * system-window insets.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Base implementation of window insets queries that reports empty insets.
 */
public class InsetsImplBase {

    /**
     * The insets for objects which are either fully consumed or empty.
     *
     */
    public static final WindowInsetsHolder CONSUMED;

    /**
     * The holder this implementation belongs to; the three consume methods return it.
     */
    public final WindowInsetsHolder insets;

    static {
        // SDK 30 and up uses InsetsBuilderApi30, 29 uses InsetsBuilderApi29, and lower levels use
        // the plain InsetsBuilder. The chain reaches each consume call through the built holder's
        // impl.
        int sdkInt = Build.VERSION.SDK_INT;
        CONSUMED = (sdkInt >= 30 ? new InsetsBuilderApi30() : sdkInt >= 29 ? new InsetsBuilderApi29() : new InsetsBuilder())
                .build().impl.consumeDisplayCutout().impl.consumeStableInsets().impl.consumeSystemWindowInsets();
    }

    public InsetsImplBase(@NonNull WindowInsetsHolder insets) {
        this.insets = insets;
    }

    @Nullable
    public DisplayCutoutInfo getDisplayCutout() {
        return null;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    @NonNull
    public InsetValues getInsetsForType(int typeMask) {
        return InsetValues.NONE;
    }

    @NonNull
    public InsetValues getTappableElementInsets() {
        return InsetValues.NONE;
    }

    @NonNull
    public InsetValues getWaterfallInsets() {
        return getTappableElementInsets();
    }

    @NonNull
    public InsetValues getStableInsets() {
        return InsetValues.NONE;
    }

    @NonNull
    public WindowInsetsHolder inset(int left, int top, int right, int bottom) {
        // Insetting by any amounts, even all zero, yields the shared CONSUMED holder rather than
        // this one.
        return CONSUMED;
    }

    @NonNull
    public InsetValues getMandatorySystemGestureInsets() {
        return getTappableElementInsets();
    }

    @NonNull
    public InsetValues getSystemGestureInsets() {
        return getTappableElementInsets();
    }

    public void setStableInsets(InsetValues stableInsets) {
    }

    public void setRootWindowInsets(@Nullable WindowInsetsHolder insets) {
    }

    public void setOverrideInsets(InsetValues[] map) {

    }

    @NonNull
    public WindowInsetsHolder consumeDisplayCutout() {
        return insets;
    }

    @NonNull
    public WindowInsetsHolder consumeStableInsets() {
        return insets;
    }

    @NonNull
    public WindowInsetsHolder consumeSystemWindowInsets() {
        return insets;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof lets any subclass match. getInsetsForType, the waterfall insets and the
        // gesture insets take no part in the comparison.
        if (!(other instanceof InsetsImplBase)) {
            return false;
        }
        InsetsImplBase that = (InsetsImplBase) other;
        return isConsumed() == that.isConsumed()
                && isRound() == that.isRound()
                && Objects.equals(
                getTappableElementInsets(), that.getTappableElementInsets())
                && Objects.equals(getStableInsets(), that.getStableInsets())
                && Objects.equals(getDisplayCutout(), that.getDisplayCutout());
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                isConsumed(),
                isRound(),
                getTappableElementInsets(),
                getStableInsets(),
                getDisplayCutout());
    }

    public void applyToView(@NonNull View view) {
    }
}
