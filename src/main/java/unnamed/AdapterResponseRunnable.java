/*
 * Holds a mediation object, adapter response parameters and an activity so that a later run() can
 * pass all three to one of four static methods of g, chosen by the action code fixed at
 * construction.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class AdapterResponseRunnable implements Runnable {
    public final Activity activity;
    public final com.applovin.impl.mediation.g mediationService;
    public final MaxAdapterResponseParameters parameters;
    /**
     * Action codes 0, 1 and 2 select g.a, g.l and g.p; any other value, including a negative one,
     * falls to the default branch and selects g.n.
     */
    public final int action;

    public AdapterResponseRunnable(com.applovin.impl.mediation.g mediationAdapter, MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity, int i) {
        this.action = i;
        this.mediationService = mediationAdapter;
        this.parameters = maxAdapterResponseParameters;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Copying the fields to locals does not change behavior; every branch receives the same
        // three values in the same order.
        int i = this.action;
        com.applovin.impl.mediation.g mediationAdapter = this.mediationService;
        MaxAdapterResponseParameters maxAdapterResponseParameters = this.parameters;
        Activity activity = this.activity;
        switch (i) {
            case 0:
                com.applovin.impl.mediation.g.a(mediationAdapter, maxAdapterResponseParameters, activity);
                break;
            case 1:
                com.applovin.impl.mediation.g.l(mediationAdapter, maxAdapterResponseParameters, activity);
                break;
            case 2:
                com.applovin.impl.mediation.g.p(mediationAdapter, maxAdapterResponseParameters, activity);
                break;
            default:
                com.applovin.impl.mediation.g.n(mediationAdapter, maxAdapterResponseParameters, activity);
                break;
        }
    }
}
