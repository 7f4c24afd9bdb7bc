/*
 * Stacks an image view over a title and fills both from the statistics service by award name. The
 * title shows the raw name at once. Once both the name and the statistics service are set, a
 * background task fetches the award info. Back on the main thread, it replaces the title with the
 * award's own name when that is non-empty and passes the image id to the image view. The image
 * service goes straight to the image view, which loads the picture once both its service and its
 * id are known.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.statistics.IAwardInfo;

import unnamed.AwardData;
import unnamed.IStatisticsService;
import unnamed.ImageService;

/**
 * An award shown by its name: the statistics service tells the award's picture and title, the
 * image service loads the picture. Both services may come before or after the name.
 */
public class AwardInfoView extends LinearLayout {
    public final ImageServiceView imageView;
    public final TextView titleView;
    public IStatisticsService statisticsService;
    /**
     * The name set last; an answer that arrives for any other name is dropped.
     */
    public String awardName;

    public AwardInfoView(Context context) {
        this(context, null);
    }

    public AwardInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        imageView = new ImageServiceView(context);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public final void setImageService(ImageService imageService) {
        imageView.setImageService(imageService);
    }

    public final void setPlayerStatisticsService(IStatisticsService statisticsService) {
        this.statisticsService = statisticsService;
        // Each setter retries the request, so whichever of name and service comes second starts
        // it.
        requestAwardInfo();
    }

    public final void setAwardName(String awardName) {
        this.awardName = awardName;
        titleView.setText(awardName);
        requestAwardInfo();
    }

    /** Asks for the award's info off the main thread once both the name and the service are known. */
    private void requestAwardInfo() {
        final IStatisticsService service = statisticsService;
        final String name = awardName;
        if (service == null || name == null) {
            return;
        }
        // The request always uses the first of the application's game kind ids.
        final int gameId = ((BaseApplication) getContext().getApplicationContext()).getGameKindIds()[0];
        new AsyncTask<Void, Void, IAwardInfo>() {
            @Override
            protected IAwardInfo doInBackground(Void... params) {
                try {
                    // Runs off the main thread; a RemoteException is logged and gives null, which
                    // onPostExecute ignores.
                    return service.getAwardInfo(gameId, name);
                } catch (RemoteException e) {
                    Log.w("AwardInfoView", "Can't get award info of " + name, e);
                    return null;
                }
            }

            @Override
            protected void onPostExecute(IAwardInfo info) {
                // a later name replaces this answer
                if (info == null || !name.equals(awardName)) {
                    return;
                }
                // The info's message is taken to hold AwardData.
                AwardData award = (AwardData) info.message;
                if (award.name != null && !award.name.isEmpty()) {
                    titleView.setText(award.name);
                }
                // The numeric id goes back to text because ImageServiceView parses it again: 42
                // becomes "42" and then 42.
                imageView.setImageId(String.valueOf(award.imageId));
            }
        }.execute();
    }
}
