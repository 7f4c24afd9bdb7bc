package unnamed;

import com.renlano.client.android.services.action.ActionService;

/**
 * Work run on the action service's executor; kind 0 refreshes the offers and the mega bonus
 * after an action has been completed, as the service does when it becomes active.
 */
public final class ActionServiceTask implements Runnable {
    private final ActionService service;
    private final int kind;

    public ActionServiceTask(ActionService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            service.specialOffers.refreshSpecialOffer();
            service.royalMegaBonus.requestRoyalMegaBonusInfo();
        }
    }
}
