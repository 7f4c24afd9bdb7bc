/*
 * Plays the career level-up dialog. The badge spins into view and particles pulse. On a click or
 * when the timer ends, updateTimer shows a reward counter starting at the balance before the bonus
 * and animates a chip transfer of levelUpBonus from the level value view to it. With no bonus,
 * updateTimer goes straight to playExitAnimation, which proceeds only once readyToDismiss is set
 * and runs at most once. The balance comes from the session cache, which this dialog listens to
 * for "totalchips" changes until onDestroy. The image service from the app service feeds the
 * avatar in the reward view.
 */
package com.renlano.client.android.app.fragments;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calsatix.client.android.particlesystem.ParticleSystem;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.CareerNewLevelReceivedDialog;
import com.renlano.client.android.views.AvatarView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import unnamed.AppService2;
import unnamed.AppSettings;
import unnamed.ChipsAnimationListener;
import unnamed.ChipsBalanceListener;
import unnamed.ImageService;
import unnamed.LinkPatterns;
import unnamed.MultiActionHandler;
import unnamed.MultiAnimatorListener;
import unnamed.ParticleAnimationRunnable;
import unnamed.SpinRequest;
import unnamed.StringUtils4;
import unnamed.ViewUtils;
import unnamed.VisibilityAnimatorListener;
import unnamed.VisibilityHelper;

public class TPCareerNewLevelReceivedDialog extends CareerNewLevelReceivedDialog implements ChipsBalanceListener
{
    public static final int initialValue = 0;
    public final Random random = new Random();
    /**
     * The latest total balance, seeded in onCreate and kept current by onValueChanged; updateTimer
     * subtracts the bonus from it to get the counter's starting value.
     */
    public long totalChips;
    public int earnedBonus;
    public boolean totalShown;
    public View rewardView;
    public ArrayList taggedViews;
    public ViewGroup overlayContainer;
    public int animationStep = 0;
    /**
     * readyToDismiss gates playExitAnimation, and dismissing ensures the exit runs at most once.
     */
    public boolean readyToDismiss;
    public boolean dismissing;

    public View particlesView;
    public View fadeView;
    public View badgeView;
    public ViewGroup contentGroup;
    public View headerView;
    public ImageService imageService;
    public AvatarView avatarView;
    public final ArrayList particleSystems = new ArrayList();

    @Override
    public final void onAppServiceConnected(AppService2 appService) {
        this.appService = appService;
        try {
            // If this throws, the exception is swallowed and imageService keeps its old value.
            imageService = appService.getImageService();
            // avatarView exists only after onCreate. A connection before then just stores the
            // service, and onCreate hands it to the avatar.
            if (avatarView != null) {
                avatarView.setImageService(imageService);
            }
        } catch (RemoteException ex) {
        }
    }

    @Override
    public final void onAppServiceDisconnected() {
        imageService = null;
        if (avatarView != null) {
            avatarView.setImageService(null);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps cannot close this dialog.
        setCancelable(false);
        AppSettings ches = getBaseApplication().getSessionCache();
        totalChips = ches.totalChips;
        // Subscribed here and removed in onDestroy, so balance updates reach onValueChanged only
        // while the dialog lives.
        ches.addListener(this);
        // choose view container
        overlayContainer = (ViewGroup) contentView.findViewById(2131427824);
        // load reward view and init components
        rewardView = inflater.inflate(2131624394, overlayContainer, false);
        // set user's avatar for new chips animation
        avatarView = (AvatarView) rewardView.findViewById(2131427503);
        avatarView.setUserId(ches.userId);
        // imageService is still null if the service has not connected yet; onAppServiceConnected
        // fills it in later.
        avatarView.setImageService(imageService);
    }

    @Override
    public final void setupViews(View contentView) {
        super.setupViews(contentView);
        particlesView = contentView.findViewById(2131428194);
        fadeView = contentView.findViewById(2131428674);
        badgeView = contentView.findViewById(2131427715);
        contentGroup = (ViewGroup)contentView.findViewById(2131427774);
        headerView = contentView.findViewById(2131427773);
        String tag = getString(2131953215);
        taggedViews = new ArrayList();
        // Every view carrying this tag starts hidden.
        ViewUtils.findViewsWithTag(contentView, tag, taggedViews);
        for (Object view : taggedViews) {
            ((View)view).setVisibility(View.INVISIBLE);
        }
        View closeButton = contentView.findViewById(2131427630);
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }

        // Posted to the main thread's queue, so the runnable runs after this setup has returned.
        headerView.post(new ParticleAnimationRunnable(this, 1));

        VisibilityHelper.createPulseAnimator(particlesView, true, 1, 1.5f, 0.3f, 0.5f, 15000, 1500, 1111, random).start();
        VisibilityHelper.createSpinAnimator(fadeView, new SpinRequest(26)).start();
        badgeView.setScaleX(0f);
        badgeView.setScaleY(0f);
        // The badge grows from zero to full scale while making three full turns (1080 degrees)
        // about Y over one second; when it ends, the listener runs ParticleAnimationRunnable with
        // 0.
        ViewPropertyAnimator badgeViewAnimator = badgeView.animate()
                .scaleX(1f)
                .scaleY(1f)
                .rotationYBy(3*360)
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(1000);
        MultiAnimatorListener listener = new MultiAnimatorListener(badgeView);
        listener.endAction = new ParticleAnimationRunnable(this, 0);
        badgeViewAnimator.setListener(listener);
    }

    @Override
    public final void onDestroy() {
        // Cancels the looping animators started in setupViews before the particle systems are cut
        // short.
        VisibilityHelper.cancelAnimation(particlesView);
        VisibilityHelper.cancelAnimation(fadeView);
        Iterator it = particleSystems.iterator();
        while (it.hasNext())
        {
            ParticleSystem ps = (ParticleSystem) it.next();
            ps.duration = 0;
        }
        particleSystems.clear();
        getBaseApplication().getSessionCache().removeListener(this);
        super.onDestroy();
    }

    @Override
    public final void onClick(View v) {
        // A click does the same as the timer running out.
        updateTimer();
    }

    @Override
    public final void onValueChanged(final Object value, String property) {
        if ("totalchips".equals(property)) {
            // The value is unboxed from Long; each update replaces the balance that updateTimer
            // will use.
            totalChips = (Long)value;
        }
    }

    @Override
    public final void onTimeIsOver() {
        updateTimer();
    }

    public final void updateTimer() {
        if (levelUpBonus > 0) {
            // totalShown makes the chip step run only once; later clicks or timeouts while the
            // bonus is positive do nothing here.
            if (!totalShown) {
                totalShown = true;
                TextView totalChipsValue = (TextView)rewardView.findViewById(2131427724);
                // The counter starts at the balance before the bonus: 12,000 total with a 2,000
                // bonus shows 10,000. The same raw value is stored in the view's tag.
                long initial = totalChips - levelUpBonus;
                totalChipsValue.setText(LinkPatterns.formatString(getActivity(), 2131951878, StringUtils4.dateFormat.format(initial)));
                totalChipsValue.setTag(initial);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = 0;
                params.topMargin = 0;
                // The reward view was inflated in onCreate but joins the overlay only now.
                overlayContainer.addView(rewardView, params);

                BaseActivity activity = (BaseActivity)getActivity();
                View levelValue = contentView.findViewById(2131427544);
                MultiActionHandler afterAnimationHandler = new MultiActionHandler(23, this, totalChipsValue);
                VisibilityHelper.animateChipsTransfer(activity, levelValue, totalChipsValue, overlayContainer, levelUpBonus, 2131231289, 0, afterAnimationHandler);
            }
        } else {
            // With no bonus there is nothing to count, so the dialog goes straight to its exit.
            playExitAnimation();
        }
    }

    public final void playExitAnimation() {
        // Returns until readyToDismiss is set, so an early click or timeout is ignored; dismissing
        // blocks a second run.
        if (!readyToDismiss || dismissing) {
            return;
        }
        dismissing = true;
        final BaseApplication application = getBaseApplication();
        // Both exit animations last 750 ms; AnticipateInterpolator with tension 1 pulls back
        // slightly before moving.
        fadeView.animate()
            .alpha(0f)
            .setInterpolator(new AnticipateInterpolator(1f))
            .setDuration(750)
            .setListener(new VisibilityAnimatorListener(this, fadeView));
        badgeView.animate()
            .scaleX(0f)
            .scaleY(0f)
            .rotationBy(3*360)
            .setInterpolator(new AnticipateInterpolator(1f))
            .setListener(new ChipsAnimationListener(this, badgeView, application, 0))
            .setDuration(750);
    }
}
