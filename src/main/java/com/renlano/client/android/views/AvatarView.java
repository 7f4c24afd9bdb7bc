package com.renlano.client.android.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.RemoteException;
import android.util.AttributeSet;

import unnamed.ImageService;
import unnamed.UserProfileInterface;

/**
 * A user's avatar from the photo service, by user id. A premium user's avatar gets a gold frame.
 */
public class AvatarView extends AbstractImageServiceView {

    public static final int PREMIUM_FRAME_COLOR = 0xFFE8B923;

    public UserProfileInterface userProfileService;
    public boolean isPremium;
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AvatarView(Context context) {
        super(context);
        init();
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(PREMIUM_FRAME_COLOR);
        framePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** The user whose avatar is shown; 0 shows none. */
    public void setUserId(long userId) {
        if (userId == 0) {
            setImageDrawable(null);
        }
        setImageId(userId);
    }

    public long getUserId() {
        return imageId;
    }

    public void setUserProfileService(UserProfileInterface service) {
        this.userProfileService = service;
    }

    public void setIsPremium(boolean premium) {
        if (isPremium != premium) {
            isPremium = premium;
            invalidate();
        }
    }

    /** The image id of an avatar view is the user id: the service is asked for the avatar. */
    @Override
    public Bitmap requestImage(ImageService service, long id, Runnable onLoaded) throws RemoteException {
        return service.getAvatar(id, onLoaded);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isPremium) {
            float inset = framePaint.getStrokeWidth() / 2;
            canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, framePaint);
        }
    }
}
