/*
 * Builds one spinner row per privacy type, all disabled, then loads the user's settings in the
 * background once the service connects and enables the rows when they arrive. Save copies the
 * loaded settings, overwrites each type with its spinner's choice and sends the copy in the
 * background. When the server accepts it, the copy is stored in the service and kept as the new
 * baseline. Spinners are indexed by PrivacyType ordinals and positions map to PrivacyValue
 * ordinals, so both label arrays must follow those enums' order.
 */
package com.renlano.client.android.app.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.userprofile.IOperationResult;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

import unnamed.AppService2;
import unnamed.ErrorInfo;
import unnamed.PrivacyType;
import unnamed.PrivacyValue;
import unnamed.ResponseUtils;

/**
 * The user's privacy settings: for each kind of contact (messages, friendship requests,
 * invitations...) who may reach the user: everyone, friends or nobody.
 */
public class UserPrivacyPropertiesActivity extends BaseAppServiceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_privacy);
    }

    /**
     * Loads the settings when shown, one selector per privacy type; Save sends the chosen values.
     */
    public static class UserPrivacyPropertiesFragment extends AppServiceFragment implements View.OnClickListener {
        /**
         * Indexed by PrivacyType ordinal, so it needs one label per type in declaration order; too
         * few entries throw while the rows are built.
         */
        static final int[] TYPE_LABELS = {R.string.privacy_type_text_messages, R.string.privacy_type_push_messages,
                R.string.privacy_type_add_to_friends, R.string.privacy_type_invite_to_tournaments, R.string.privacy_type_invite_to_tables};
        /**
         * Position i in each spinner stands for the PrivacyValue with ordinal i; show and onClick
         * both convert through ordinals, so this order must match the enum.
         */
        static final int[] VALUE_LABELS = {R.string.privacy_value_accept_all, R.string.privacy_value_accept_friend,
                R.string.privacy_value_accept_none};

        public IUserPrivacyProperties properties;
        /**
         * Filled in onCreateView; every spinner stays disabled until show runs.
         */
        public final Spinner[] selectors = new Spinner[PrivacyType.values().length];
        public View saveButton;

        AppService2 service() {
            return appService;
        }

        /**
         * Uses the session id of the hosting activity, which must be a BaseActivity or the cast
         * fails.
         */
        long userId() {
            return ((BaseActivity) getActivity()).getSessionId();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.user_privacy_properties_fragment, container, false);
            LinearLayout list = (LinearLayout) view.findViewById(R.id.privacyList);
            // The labels are resolved once and shared by every row's adapter.
            String[] valueNames = new String[VALUE_LABELS.length];
            for (int i = 0; i < valueNames.length; i++) {
                valueNames[i] = getString(VALUE_LABELS[i]);
            }
            for (PrivacyType type : PrivacyType.values()) {
                View row = inflater.inflate(R.layout.user_privacy_properties_list_row, list, false);
                ((TextView) row.findViewById(R.id.name)).setText(TYPE_LABELS[type.ordinal()]);
                Spinner selector = (Spinner) row.findViewById(R.id.privacyValue);
                ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, valueNames);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                selector.setAdapter(adapter);
                // Disabled until real values arrive, so a choice made before loading can't be
                // silently overwritten by show.
                selector.setEnabled(false);
                selectors[type.ordinal()] = selector;
                list.addView(row);
            }
            saveButton = view.findViewById(R.id.btn_save);
            saveButton.setOnClickListener(this);
            // Save stays off until show has loaded values.
            saveButton.setEnabled(false);
            return view;
        }

        /** Loads the values once the screen has the service. */
        @Override
        public void onAppServiceConnected(AppService2 appService) {
            super.onAppServiceConnected(appService);
            final AppService2 service = service();
            // Skips the load when there is no service or when values are already held.
            if ((service == null) || (properties != null)) {
                return;
            }
            // Captured here so the background task does not call into the fragment.
            final long userId = userId();
            new AsyncTask<Void, Void, IUserPrivacyProperties>() {
                @Override
                protected IUserPrivacyProperties doInBackground(Void... params) {
                    try {
                        return service.getUserProfileService().getPrivacyProperties(userId);
                    } catch (RemoteException e) {
                        // A failed remote call gives null, which leaves the rows and Save
                        // disabled.
                        return null;
                    }
                }

                @Override
                protected void onPostExecute(IUserPrivacyProperties result) {
                    // With no view, the fragment's view is gone and the loaded result is dropped.
                    if ((result != null) && (getView() != null)) {
                        show(result);
                    }
                }
            }.execute();
        }

        /** Shows the values; a type with no value shows "everyone". */
        public void show(IUserPrivacyProperties loaded) {
            properties = loaded;
            for (PrivacyType type : PrivacyType.values()) {
                PrivacyValue value = loaded.getPrivacyValue(type);
                // A value with ordinal 2, for example, selects the third label, accept none.
                selectors[type.ordinal()].setSelection(value != null ? value.ordinal() : 0);
                selectors[type.ordinal()].setEnabled(true);
            }
            saveButton.setEnabled(true);
        }

        @Override
        public void onClick(View v) {
            final AppService2 service = service();
            if ((service == null) || (properties == null)) {
                return;
            }
            // Works on a copy so that properties still holds the last saved values if the update
            // fails.
            final IUserPrivacyProperties changed = new IUserPrivacyProperties(properties);
            for (PrivacyType type : PrivacyType.values()) {
                changed.setPrivacyValue(type, PrivacyValue.values()[selectors[type.ordinal()].getSelectedItemPosition()]);
            }
            // Save is off while the request runs so it can't be sent twice; onPostExecute turns it
            // back on.
            saveButton.setEnabled(false);
            Toast.makeText(getActivity(), R.string.user_privacy_properties_change_progress, Toast.LENGTH_SHORT).show();
            new AsyncTask<Void, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(Void... params) {
                    try {
                        IOperationResult result = service.getUserProfileService().updatePrivacyProperties(changed);
                        // A null result or a non-OK error info counts as failure and skips the
                        // local store.
                        if ((result == null) || !ResponseUtils.isOk((ErrorInfo) result.message)) {
                            return false;
                        }
                        // The service holds the values saved from now on.
                        service.getUserProfileService().setPrivacyProperties(changed);
                        return true;
                    } catch (RemoteException e) {
                        return false;
                    }
                }

                @Override
                protected void onPostExecute(Boolean ok) {
                    // A detached fragment gets no toast and no state change, and its Save button
                    // stays disabled.
                    if (getActivity() == null) {
                        return;
                    }
                    // On failure, properties keeps the older values while the spinners still show
                    // the unsaved choices.
                    if (ok) {
                        properties = changed;
                    }
                    saveButton.setEnabled(true);
                    Toast.makeText(getActivity(), ok ? R.string.user_privacy_properties_change_success
                            : R.string.user_privacy_properties_change_err, Toast.LENGTH_SHORT).show();
                }
            }.execute();
        }
    }
}
