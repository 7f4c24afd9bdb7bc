package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.AwardLoadTask;
import unnamed.IStatisticsService;
import unnamed.TaskRunnable;

/**
 * The last award of a seat's player, as an image. Each change of user or service starts a new
 * request (currentRequestId), and an answer for an older one is dropped (TaskRunnable kind 5).
 * The statistics protocol in this tree has no request for a user's last award, so the answer is
 * always "none" and the view shows no image.
 */
public class LastUserAwardView extends AbstractImageServiceView {
    public IStatisticsService playerStatisticsService;
    public long userId;
    public long currentRequestId;
    /** Shows only awards of the high levels. */
    public boolean highLevelAward;

    public LastUserAwardView(Context context) {
        super(context);
    }

    public LastUserAwardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHighLevelAward(boolean highLevelAward) {
        this.highLevelAward = highLevelAward;
    }

    public void setPlayerStatisticsService(IStatisticsService service) {
        this.playerStatisticsService = service;
        load();
    }

    public void setUserId(long userId) {
        if (this.userId != userId) {
            this.userId = userId;
            load();
        }
    }

    /** Starts a request for the current user; its answer arrives on the UI thread. */
    public final void load() {
        currentRequestId++;
        // No award to ask for (see above): the answer is none, for any user and service.
        post(new TaskRunnable(5, new AwardLoadTask(this, currentRequestId), null));
    }
}
