/*
 * Shows a tournament result dialog. Its layout, badge, message, prize line, captions and sound
 * depend on the finishing place, the fun-mode flag and whether a prize was won. It also moves the
 * career level badge from the previous level and progress to the current ones, both read from the
 * session cache. The dialog registers with the session cache when the view is inflated and
 * unregisters in onDestroy. animatorSet stops a second animation from being built unless onDismiss
 * cancels the running one and clears the field.
 */
package com.renlano.client.android.app.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.activities.TournamentResultDialog;

import unnamed.AnimatorUpdateHandler;
import unnamed.ChipsBalanceListener;
import unnamed.LinkPatterns;
import unnamed.AppSettings;
import unnamed.SoundUtils;
import unnamed.StringUtils4;
import unnamed.ViewUtils;

public class TPTournamentResultsDialogFragment extends TournamentResultDialog implements ChipsBalanceListener {

    public TextView levelText;
    public View levelBadge;
    public AnimatorSet animatorSet;

    /**
     * Indexed by place - 1, so only places 1 to 5 have a badge; place 0 or 6 throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int[] defaultBadgeIds = new int[] {
        2131232190,
        2131232191,
        2131232192,
        2131232193,
        2131232194
    };

    /**
     * Indexed the same way as defaultBadgeIds and used in fun mode.
     */
    public final int[] highlightBadgeIds = new int[] {
        2131232200,
        2131232201,
        2131232202,
        2131232203,
        2131232204
    };

    @Override
    public int getLayoutResId() {
        // Four layouts: fun mode or not, each split into first place versus any other place.
        if (funMode) {
            if (place == 1) {
                return 2131624387;
            }
            return 2131624386;
        } else {
            if (place == 1) {
                return 2131624389;
            }
            return 2131624388;
        }
    }

    @Override
    public void onViewInflated(View root) {
        // Paired with removeListener in onDestroy; careerInfo notifications from now on reach
        // onValueChanged.
        getBaseApplication().getSessionCache().addListener(this);

        ViewUtils.setClickListener(root, 2131427630, this);

        // place is 1-based; for example, place 3 in fun mode picks highlightBadgeIds[2].
        int badgeId = (funMode ? highlightBadgeIds : defaultBadgeIds)[place - 1];
        root.findViewById(2131428519).setBackgroundResource(badgeId);

        int messageArrayId = funMode ? 2130903060 : 2130903061;
        // The string array is also indexed by place - 1, and its entry is a format string that
        // receives the upper-cased tournament name.
        String message = String.format(getResources().getStringArray(messageArrayId)[place - 1], tournamentName.toUpperCase());
        ViewUtils.setText(root, R.id.message, message);

        CharSequence prizeText = null;
        // With no prize, prizeText stays null, so the prize container is hidden and the prize text
        // is set to null.
        if (prize > 0) {
            prizeText = LinkPatterns.formatText(getActivity(), 2131953349, StringUtils4.numberFormat.format(prize));
        }
        boolean prizeVisible = prizeText != null;
        View v = root.findViewById(2131428550);
        if (v != null) {
            ViewUtils.setVisible(v, prizeVisible);
        }
        ViewUtils.setText(root, 2131428549, prizeText);

        levelText = (TextView) root.findViewById(2131427715);
        levelBadge = root.findViewById(2131427716);
        // animateExperience reads levelText and levelBadge, so it must run after the two lookups
        // above.
        animateExperience();
        // Adding the char '+' to the formatted String gives a String, so 250 reads as +250.
        ViewUtils.setText(root, 2131427946, '+' + StringUtils4.numberFormat.format(experience));

        String refreshText = null;
        // In fun mode, no prize gets one caption, a prize at first place gets a second, and a
        // prize at any lower place gets a third. Outside fun mode only first place versus the rest
        // matters.
        if (funMode) {
            if (prize <= 0) {
                refreshText = getString(2131953342);
            } else {
                if (place == 1) {
                    refreshText = getString(2131953343);
                } else {
                    refreshText = getString(2131953341);
                }
            }
        } else {
            if (place == 1) {
                refreshText = getString(2131953351);
            } else {
                refreshText = getString(2131953350);
            }
        }
        ViewUtils.setCaption(root, 2131428469, refreshText);

        // For a place below first with no prize, the text of the button given a listener above is
        // replaced.
        if (prize <= 0 && place > 1) {
            ViewUtils.setText(root, 2131427630, getString(2131953346));
        }

        int soundId;
        // First place always gets its own sound, even with no prize; lower places choose by
        // whether a prize was won.
        if (place == 1) {
            soundId = 2131886122;
        } else if (prize <= 0) {
            soundId = 2131886101;
        } else {
            soundId = 2131886115;
        }
        SoundUtils.playSoundResource(getBaseApplication(), soundId);
    }

    public void animateExperience() {
        // Returning here when a set exists keeps a later call from building a second set while the
        // first runs or after it has finished.
        if (animatorSet != null) return;
        AppSettings appConfig = getBaseApplication().getSessionCache();
        int newLevel = appConfig.careerLevel;
        int newLevelProgress = appConfig.careerProgress;
        int oldLevel = appConfig.previousLevel;
        int oldLevelProgress = appConfig.previousLevelProgress;
        // the career change is only animated within 10 seconds of being recorded
        Log.d("TournamentResultDialog", "animateExperienceGetting: isCareerInfoChangeValid=" +
            (System.currentTimeMillis() - appConfig.careerInfoChangeTime < 10000L));
        if (System.currentTimeMillis() - appConfig.careerInfoChangeTime < 10000L) {
            levelText.setText(String.valueOf(oldLevel));
            Drawable progressDrawable = levelBadge.getBackground();
            // Progress is taken as 0 to 100 and scaled to the Drawable level range of 0 to 10000;
            // 45 gives 45 * 10000 / 100 = 4500.
            progressDrawable.setLevel(oldLevelProgress * 10000 / 100);

            animatorSet = new AnimatorSet();
            // Level-up example: from level 4 at 60 to level 7 at 20. The badge fills from 6000 to
            // 10000 in 1 s. A ValueAnimator then runs over levels 5 to 7 in 250 * (7 - 4 - 1) =
            // 500 ms, with its updates going to AnimatorUpdateHandler. Finally the badge fills
            // from 0 to 2000 in 1 s, all in sequence. A one-level gain gives the middle animator a
            // duration of 0.
            if (newLevel > oldLevel) {
                ValueAnimator levelAnimator0 = ObjectAnimator.ofInt(
                    levelBadge.getBackground(), "level",
                    oldLevelProgress * 10000 / 100, 10000);
                levelAnimator0.setDuration(1000);
                ValueAnimator levelAnimator = ValueAnimator.ofInt(oldLevel + 1, newLevel);
                levelAnimator.addUpdateListener(new AnimatorUpdateHandler(this, 3));
                levelAnimator.setDuration(250 * (newLevel - oldLevel - 1));
                ValueAnimator levelAnimator2 = ObjectAnimator.ofInt(
                    levelBadge.getBackground(), "level", 0,
                    newLevelProgress * 10000 / 100);
                levelAnimator2.setDuration(1000);
                animatorSet.playSequentially(levelAnimator0, levelAnimator, levelAnimator2);
            } else {
                // With the same or a lower level, only the progress moves between the two scaled
                // values.
                ValueAnimator progressAnimator = ObjectAnimator.ofInt(
                    levelBadge.getBackground(), "level",
                    oldLevelProgress * 10000 / 100,
                    newLevelProgress * 10000 / 100);
                progressAnimator.setDuration(1000);
                animatorSet.play(progressAnimator);
            }
            animatorSet.start();
        } else {
            // Outside the window the final level and progress are shown at once. animatorSet stays
            // null, so a later call can still animate.
            levelText.setText(String.valueOf(newLevel));
            Drawable progressDrawable = levelBadge.getBackground();
            progressDrawable.setLevel(newLevelProgress * 10000 / 100);
        }
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy so the session cache stops calling back into this dialog.
        getBaseApplication().getSessionCache().removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only a started set is cancelled and cleared. A set that already ended stays in the
        // field, so animateExperience keeps returning early.
        if (animatorSet != null && animatorSet.isStarted()) {
            animatorSet.cancel();
            animatorSet = null;
        }

        super.onDismiss(dialog);
    }

    @Override
    public void onValueChanged(Object notifyObject, String text) {
        // Posted to the UI thread rather than handled on the calling thread. A new career level
        // or progress is animated (once per dialog, see animateExperience).
        if ("careerInfo".equals(text)) {
            runOnActivityThread(this::animateExperience);
        }
    }

}
