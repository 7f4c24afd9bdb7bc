package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.views.ChipsView;

import java.util.ArrayList;

/**
 * The chips that fly over the table (bets, pots, winnings) live in one container and are reused:
 * acquire() gives a visible stack, release() hides it for the next flight.
 */
public final class ChipsPool {
    public final ViewGroup container;
    private final ArrayList<ChipsView> free = new ArrayList<>();

    public ChipsPool(ViewGroup container) {
        this.container = container;
    }

    public final ChipsView acquire() {
        ChipsView chips;
        if (free.isEmpty()) {
            chips = new ChipsView(container.getContext());
            int size = (int) (24 * container.getResources().getDisplayMetrics().density);
            container.addView(chips, new ViewGroup.LayoutParams(size, size));
            // Sized at once, so the caller can centre it before the next layout pass.
            chips.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
            chips.layout(0, 0, size, size);
        } else {
            chips = free.remove(free.size() - 1);
        }
        chips.setAlpha(1f);
        chips.setVisibility(View.VISIBLE);
        return chips;
    }

    public final void release(ChipsView chips) {
        chips.animate().setListener(null);
        chips.setVisibility(View.INVISIBLE);
        chips.setTranslationX(0f);
        chips.setTranslationY(0f);
        if (!free.contains(chips)) {
            free.add(chips);
        }
    }
}
