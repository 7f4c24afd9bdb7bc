/*
 * For guest users, shows a horizontal row of platform link items (Google Play, Facebook, VK) and
 * drives linking them to the account. The row is built from the login_auth_strategies array. On
 * service connect it fetches the profile, bonus and image services. If the profile and bonus
 * services arrived under the GUEST strategy, it requests the existing platform links. Activity
 * results go to Facebook's callback manager first, then to the VK SDK with the VK item, and only
 * then to super. createAccountLink runs the link task in a dialog; accountRelogin logs out and
 * reopens login.
 */
package com.renlano.client.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.CallbackManager;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.vk.api.sdk.VK;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountLinkCallback;
import unnamed.AccountLinkItem;
import unnamed.AccountLinkingAdapter;
import unnamed.AccountLinksCallback;
import unnamed.AccountLinksTask;
import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.AuthStatus;
import unnamed.BonusService;
import unnamed.CreateAccountLinkTask;
import unnamed.DialogBuilder;
import unnamed.GoogleAuthManager;
import unnamed.ImageService;
import unnamed.ServiceCall;
import unnamed.UserProfileInterface;
import unnamed.ViewUtils;

public class AccountLinkingFragment extends AppServiceFragment {

    private static final String TAG = "AccountLinkingFragment";
    public static final int defaultIndex = 0;
    public UserProfileInterface linkerService;
    public GoogleAuthManager session;
    public CallbackManager facebookCallbackManager;
    public BonusService linkChecker;
    public ImageService linkStore;
    public RecyclerView linkingList;
    public AccountLinkingAdapter linkingAdapter;

    @Override
    public final void onAppServiceDisconnected() {
        // Drops every service reference so nothing uses a binder from the lost connection.
        linkerService = null;
        linkChecker = null;
        linkStore = null;
        appService = null;
    }

    @Override
    public final void onAppServiceConnected(AppService2 service) {
        appService = service;
        // Each service is fetched in its own try, so a RemoteException leaves only that one field
        // unchanged and the others are still fetched.
        try {
            linkerService = appService.getUserProfileService();
        } catch (RemoteException ignore) {}
        try {
            linkChecker = appService.getBonusService();
        } catch (RemoteException ignore) {}
        try {
            linkStore = appService.getImageService();
        } catch (RemoteException ignore) {}
        // The image service is not needed here; the link request runs only when both the profile
        // and bonus services are present.
        if (linkerService != null && linkChecker != null) {
            BaseApplication app = getBaseApplication();
            if (app.getAuthStrategy() == BaseApplication.AuthStrategy.GUEST) {
                requestPlatformAccountLinks();
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean result = false;
        if (facebookCallbackManager != null) {
            // The Facebook SDK returns true when the result belonged to one of its flows, which
            // stops the VK and super dispatch below.
            result = facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
        if (!result) {
            // the VK SDK result goes to the VK link item, if there is one
            int item = -1;
            // linkingAdapter is created only in onCreateView under the GUEST strategy; the first
            // VK item found wins.
            AccountLinkItem[] items = linkingAdapter.items;
            for (int i = 0; i < items.length; i++) {
                if (items[i].platform == AuthStatus.VK) {
                    item = i;
                    break;
                }
            }
            if (item >= 0) {
                final AccountLinkItem linking = linkingAdapter.items[item];
                // The VK SDK reports whether it consumed the result; the callback receives the VK
                // item and mode 5.
                result = VK.onActivityResult(requestCode, resultCode, data, new AccountLinkCallback(this, linking, 5));
            }
        }
        if (!result) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate()");
        super.onCreate(savedInstanceState);
        // The same holder's listener is cleared in onDestroy.
        session = getBaseApplication().contextHolder;
        // A new Facebook callback manager is created for each fragment instance; onActivityResult
        // feeds results to it.
        facebookCallbackManager = CallbackManager.Factory.create();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView()");
        View view = inflater.inflate(R.layout.account_linking_fragment, container, false);

        final BaseApplication app = getBaseApplication();
        final BaseApplication.AuthStrategy authStrategy = app.getAuthStrategy();
        // Only guests get the linking list; for other strategies the inflated view is returned
        // without filling the list.
        if (authStrategy == BaseApplication.AuthStrategy.GUEST) {
            Context context = getActivity();
            ViewUtils.setVisible(view.findViewById(R.id.account_linking_container), true);
            linkingList = (RecyclerView) view.findViewById(R.id.account_linking_items);
            linkingList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

            List<AccountLinkItem> linkings = new ArrayList<>();
            // Items follow the order of the resource array; unrecognised strings are skipped and
            // repeated entries give repeated items.
            for (String strategy : context.getResources().getStringArray(R.array.login_auth_strategies)) {
                if (AppUtils.equalsNullSafe(strategy, BaseApplication.AuthStrategy.GP.toString())) {
                    linkings.add(new AccountLinkItem(AuthStatus.GOOGLE_PLAY));
                } else if (AppUtils.equalsNullSafe(strategy, BaseApplication.AuthStrategy.FACEBOOK.toString())) {
                    linkings.add(new AccountLinkItem(AuthStatus.FACEBOOK));
                } else if (AppUtils.equalsNullSafe(strategy, BaseApplication.AuthStrategy.VK.toString())) {
                    linkings.add(new AccountLinkItem(AuthStatus.VK));
                }
            }
            linkingAdapter = new AccountLinkingAdapter(this, linkings.toArray(new AccountLinkItem[0]));
            linkingList.setAdapter(linkingAdapter);
            // Clears the in-progress flag on each new item and redraws only the rows that changed.
            for (int i = 0; i < linkingAdapter.items.length; i++) {
                final AccountLinkItem linking = linkingAdapter.items[i];
                if (linking.inProgress) {
                    linking.inProgress = false;
                    linkingAdapter.notifyItemChanged(i);
                }
            }
        }

        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the session listener after super.onDestroy.
        session.listener = null;
    }

    public final void accountRelogin() {
        Log.d(TAG, "doAccountRelogin");
        final BaseAppServiceActivity activity = (BaseAppServiceActivity) getActivity();
        BaseApplication app = activity.app;
        AppService2 service = activity.service;
        // With no service, the server logout is skipped and logged, but local logout below still
        // runs.
        if (service != null) {
            activity.postToApplication(new ServiceCall(service, 1));
        } else {
            Log.w("qd7", "can't log out from server, cuz app service is null");
        }
        // loginCredentials is cleared while holding the application's monitor;
        // onCredentialsChanged then runs and the login screen opens.
        synchronized (app) {
            app.loginCredentials = null;
        }
        app.onCredentialsChanged();
        AppUtils.openLogin(activity);
    }

    public final void createAccountLink(AccountLinkItem linking) {
        Log.d(TAG, "doCreateAccountLink: " + linking);
        // Token, account id and account name come from the item; linkerService is null until the
        // service connects.
        CreateAccountLinkTask linkTask = new CreateAccountLinkTask(getActivity(), linkerService, linking.platform, linking.token, linking.accountId, linking.accountName);
        DialogBuilder builder = new DialogBuilder(getFragmentManager(), linkTask, null);
        // AccountLinkCallback in mode 1 handles the task's result for this item.
        builder.listener = new AccountLinkCallback(this, linking, 1);
        builder.show();
    }

    public final void requestPlatformAccountLinks() {
        Log.d(TAG, "requestPlatformAccountLinks");
        // The task runs through the profile service, and its AccountLinksCallback (mode 0)
        // receives the current links.
        AccountLinksTask task = new AccountLinksTask(getActivity(), linkerService, 0);
        task.execute(new AccountLinksCallback(this, 0));
    }

    /**
     * Short-duration styled toast on the host activity.
     */
    public final void showToast(String text) {
        AppUtils.makeStyledToast(getActivity(), text, Toast.LENGTH_SHORT).show();
    }
}
