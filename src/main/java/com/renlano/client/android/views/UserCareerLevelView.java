package com.renlano.client.android.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.renlano.client.android.services.usercareer.IUserCareerResponse;

import unnamed.IUserCareerService;
import unnamed.UserCareerLevelResponseHandler;
import unnamed.UserLevelInfo;

/**
 * A user's career level as a number (e.g. on a seat). The level is asked of the career service
 * off the UI thread; an answer for a user the view no longer shows is dropped. The service answers
 * for the signed-in user; for other users the view stays empty.
 */
public class UserCareerLevelView extends TextView {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Thread ownerThread = Looper.getMainLooper().getThread();
    public IUserCareerService userCareerService;
    public long userId;
    /** Set to load the level again even for the same user. */
    public boolean forceReload;

    public UserCareerLevelView(Context context) {
        super(context);
    }

    public UserCareerLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUserCareerService(IUserCareerService service) {
        this.userCareerService = service;
        load();
    }

    public void setUserId(long userId) {
        if (this.userId == userId && !forceReload) {
            return;
        }
        forceReload = false;
        this.userId = userId;
        setText(null);
        load();
    }

    public final void load() {
        final IUserCareerService service = userCareerService;
        final long id = userId;
        if (service == null || id == 0) {
            return;
        }
        final UserCareerLevelResponseHandler callback = new UserCareerLevelResponseHandler(this, id);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (service.getUserId() != id) {
                        return;
                    }
                    IUserCareerResponse response = new IUserCareerResponse(new UserLevelInfo());
                    service.requestUserCareer(response);
                    callback.onUserCareerResponse(response);
                } catch (Exception e) {
                    Log.w("UserCareerLevelView", "Can't load career level of user " + id, e);
                }
            }
        }, "UserCareerLevel").start();
    }

    /** Shows the level of the answer (on the UI thread). */
    public void applyUserCareerResponse(IUserCareerResponse response) {
        UserLevelInfo info = response != null ? (UserLevelInfo) response.message : null;
        setText(info != null && info.hasLevel ? String.valueOf(info.level) : null);
    }
}
