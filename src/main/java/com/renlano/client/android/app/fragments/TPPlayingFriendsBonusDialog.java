/*
 * Shows the bonus dialog for playing with friends, picking one of three layouts and filling the
 * message for that layout. onCreateInternal stores the bonus info. getLayoutResId reads it and
 * records its choice in layoutId, and onViewInflated compares layoutId to decide which texts and
 * buttons to set up, so the layout must be chosen before the view is inflated. Clicks open a share
 * dialog, send an invite, or close the dialog. The network name shown in the texts comes from the
 * user's own social id type.
 */
package com.renlano.client.android.app.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.PlayingFriendsBonusDialog;

import unnamed.AppUtils;
import unnamed.BonusInfo;
import unnamed.DialogBuilder;
import unnamed.ShareDialog;
import unnamed.RosterFilterHelper;
import unnamed.SocialIdType;
import unnamed.StringUtils4;
import unnamed.TaggedWrapper;
import unnamed.ViewUtils;

public class TPPlayingFriendsBonusDialog extends PlayingFriendsBonusDialog {

    public BonusInfo bonusInfo;
    public View shareButton;
    public View closeButton;
    /**
     * Written by getLayoutResId and read by onViewInflated. It stays 0 until a layout is chosen.
     */
    public int layoutId;

    @Override
    public int getLayoutResId() {
        // A result of 0 selects the first layout whatever the count. Otherwise a friends count of
        // 0 selects the second layout, and a count such as 3 selects the third.
        if (bonusInfo.result == 0) {
            layoutId = 2131624319;
        } else if (bonusInfo.friendsCount == 0) {
            layoutId = 2131624317;
        } else {
            layoutId = 2131624318;
        }
        return layoutId;
    }

    @Override
    public void onCreateInternal(Bundle savedInstanceState) {
        super.onCreateInternal(savedInstanceState);

        // getLayoutResId dereferences bonusInfo, so this cast must happen before the layout is
        // chosen.
        bonusInfo = (BonusInfo) bonusData.message;
    }

    @Override
    public void onViewInflated(View root) {
        ViewUtils.setClickListener(root, 2131427619, this);
        // The close button may be absent from a layout. In that case no listener is set and
        // closeButton stays null.
        View button = root.findViewById(2131428193);
        if (button != null) button.setOnClickListener(this);
        closeButton = button;

        if (layoutId == 2131624319) {
            String text;
            // Layout for a zero result: the message gets the network name and the per-friend bonus
            // amount.
            text = getString(2131952877,
                getSocialNetworkName(), StringUtils4.formatAmount(root.getContext(), 3, bonusInfo.bonusPerFriend));

            ViewUtils.setText(root, R.id.message, text);
        }

        if (layoutId == 2131624318) {
            // friendsCount is passed twice, first to pick the plural form and then as the first
            // format argument, followed by the games count and the network name.
            ViewUtils.setText(root, R.id.message, getResources().getQuantityString(
                2131820548, bonusInfo.friendsCount, bonusInfo.friendsCount,
                bonusInfo.gamesCount, getSocialNetworkName()));

            // The total is the per-friend bonus times the friend count; for example, 500 per
            // friend and 3 friends gives 1500.
            ViewUtils.setText(root, 2131428549, getString(2131952872,
                StringUtils4.formatAmount(root.getContext(), 3, bonusInfo.bonusPerFriend * bonusInfo.friendsCount)));

            // Only this layout gets a share button. In the other layouts shareButton stays null,
            // which lets the close button dismiss.
            button = root.findViewById(2131427603);
            if (button != null) button.setOnClickListener(this);
            shareButton = button;
        }

        if (layoutId == 2131624317) {
            ViewUtils.setText(root, R.id.message, getString(2131952871, getSocialNetworkName(), bonusInfo.gamesCount));
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == 2131427603) {
            // Nothing happens before the app service connects, because the share service comes
            // from it.
            if (appService != null) {
                final Activity activity = getActivity();
                ShareDialog dialog = new ShareDialog(activity, 1);
                try {
                    // On a RemoteException the share dialog is still shown, with its share service
                    // left unset.
                    dialog.shareService = appService.getShareService();
                } catch (RemoteException e) {}
                DialogBuilder builder = new DialogBuilder(getFragmentManager(), dialog, null);
                builder.cancelable = Boolean.FALSE;
                builder.resultListener = new TaggedWrapper(this, 22);
                builder.show();
            }
        } else if (viewId == 2131427619) {
            BaseActivity activity = (BaseActivity) getActivity();
            // The invite carries the current user id and a fixed referrer query string that is
            // already URL-encoded.
            AppUtils.shareInvite(activity, getBaseApplication().getSessionCache().userId, false,
                "&referrer=utm_source%3Dshare%26utm_medium%3Dplaying_friends_bonus_btn_invite", null);
        } else if (viewId == 2131428193) {
            // stays open while the share button is shown
            if (shareButton == null || shareButton.getVisibility() != View.VISIBLE) {
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    /**
     * Returns null for any social id type other than the four checked, and that null is then used
     * as a format argument by the callers.
     */
    public String getSocialNetworkName() {
        String socialNetworkName = null;
        BaseApplication application = getBaseApplication();
        SocialIdType ownSocialId = RosterFilterHelper.getSocialIdType(application);
        if (ownSocialId == SocialIdType.VK) {
            socialNetworkName = getString(2131952882);
        } else if (ownSocialId == SocialIdType.OK) {
            socialNetworkName = getString(2131952881);
        } else if (ownSocialId == SocialIdType.MM) {
            socialNetworkName = getString(2131952880);
        } else if (ownSocialId == SocialIdType.FB) {
            socialNetworkName = getString(2131952879);
        }
        return socialNetworkName;
    }

}
