/*
 * Offer listener for a shell activity that ignores disconnects and passes each non-null offer that
 * is active and not yet shown to the UI thread as a PermissionResultRunnable of type 14.
 */
package unnamed;

import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.services.action.ISpecialOfferInfo;

public final class SpecialOfferNotifier extends OfferListener {
    public final ShellActivity activity;

    public SpecialOfferNotifier(ShellActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onDisconnected()
    {
    }

    @Override
    public final synchronized void onSpecialOfferInfo(ISpecialOfferInfo offer)
    {
        if(offer != null && offer.isActive() && !offer.isShown()) {
            activity.runOnUiThread(new PermissionResultRunnable(14, this, offer));
        }
    }
}
