/*
 * Window insets that also handle the display cutout, reading it from the platform WindowInsets
 * held by the base class.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class DisplayCutoutWindowInsets extends InsetsImplBase {

    public DisplayCutoutWindowInsets(@NonNull InsetsWrapper host, @NonNull WindowInsets platformInsets) {
        super(host, platformInsets);
    }

    @NonNull
    @Override
    public InsetsWrapper consumeDisplayCutout() {
        // Consuming the cutout yields a new wrapper around the platform result, built with a null
        // second argument.
        return InsetsWrapper.wrap(platformInsets.consumeDisplayCutout(),null);
    }

    @Override
    @Nullable
    public CutoutWrapper getDisplayCutoutCompat() {
        DisplayCutout displayCutout = platformInsets.getDisplayCutout();
        // Returns null when the platform reports no cutout; otherwise a new wrapper is built on
        // every call.
        return displayCutout == null ? null : new CutoutWrapper(displayCutout);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DisplayCutoutWindowInsets)) return false;
        DisplayCutoutWindowInsets that = (DisplayCutoutWindowInsets) o;
        // visibleInsets is compared as well as the platform insets, while hashCode uses only the
        // platform insets; equal objects therefore still share a hash.
        return Objects.equals(platformInsets, that.platformInsets)
                && Objects.equals(visibleInsets, that.visibleInsets);
    }

    @Override
    public int hashCode() {
        return platformInsets.hashCode();
    }
}
