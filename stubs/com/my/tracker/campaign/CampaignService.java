// Stand-in for com.my.tracker.campaign.CampaignService from the myTracker analytics SDK (not
// served); only the members the bundled code calls. Campaign tracking is off: no campaign data is
// sent.
package com.my.tracker.campaign;

public class CampaignService extends android.app.Service {
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }

    public static void a(CampaignService service, String referrer, unnamed.DispatchRunnable done) {
        service.stopSelf();
    }
}
