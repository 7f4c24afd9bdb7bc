/*
 * Builds a vertical-tab settings screen with five tabs: app settings, privacy settings, two
 * help-text pages and an about page. The settings fragment reads preferences into switch controls,
 * writes each toggle back to shared preferences, and handles buttons for table orientation,
 * ad-consent revocation, legal links, account deletion and logout. It also offers a two-entry
 * language spinner that applies the chosen locale through the platform locale manager on API 33
 * and above, or through the app's own locale delegate on older releases. The help and about
 * fragments build styled and linked text from string resources and fragment arguments.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.TextAppearanceSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.utils.CustomURLSpan;
import com.renlano.client.android.views.CheckableCellLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import unnamed.AdsConsentManager;
import unnamed.AdsNetworkIntegration;
import unnamed.AlertDialogBuilder;
import unnamed.AppLocaleDelegate;
import unnamed.AppSettings;
import unnamed.AppUtils;
import unnamed.CashierClickListener;
import unnamed.ConfirmDialogListener;
import unnamed.LinkPatterns;
import unnamed.LocaleCompat;
import unnamed.LocaleListHelper;
import unnamed.LocaleManagerHelper;
import unnamed.MaxAdsIntegration;
import unnamed.OnCellCheckedChangeListener;
import unnamed.SoundUtils;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class SettingsActivity extends BaseAppServiceTabFragmentActivity {

    public static final int DEFAULT_TAB = 0;

    @Override
    public final TabHost.TabSpec createTabSpec(String id, String tag) {
        // Every tab uses the vertical indicator layout and its label id, so tabs differ only in id
        // and tag.
        return createTabSpecWithIndicator(
                R.layout.tab_indicator_vert,
                com.renlano.client.android.app.base.R.id.tab_indicator_label,
                id, tag);
    }

    @Override
    public final void setupTabs(Bundle args) {
        // A null argument bundle is replaced so the fragments below always receive a non-null
        // bundle.
        if (args == null) {
            args = new Bundle();
        }
        addTabFromResource(R.string.settings_tab_settings, "tab_settings", SettingsFragment.class, args);
        addTabFromResource(R.string.settings_tab_privacy_settings, "tab_privacy_settings", UserPrivacyPropertiesActivity.UserPrivacyPropertiesFragment.class, args);
        copyOrNewBundle(args);
        // Each help tab gets its own copy of the arguments, so the layout and text ids set for one
        // tab cannot overwrite the other's.
        Bundle tournamentsArgs = copyOrNewBundle(args); tournamentsArgs.putInt("layoutId", R.layout.help_fragment_simple_text); tournamentsArgs.putInt("textResourceId", R.string.help_about_tournaments);
        addTabFromResource(R.string.settings_tab_about_tournaments, "tab_about_tournaments", HelpFragment.class, tournamentsArgs);
        Bundle termsArgs = copyOrNewBundle(args); termsArgs.putInt("layoutId", R.layout.help_fragment_simple_text); termsArgs.putInt("textResourceId", R.string.help_terms_of_use);
        addTabFromResource(R.string.settings_tab_terms_of_use, "tab_terms_of_use", HelpFragment.class, termsArgs);
        addTabFromResource(R.string.settings_tab_about, "tab_about", AboutFragment.class, args);

        Intent intent = getIntent();
        // An optional "tabTag" extra in the launch intent opens a specific tab; it must match one
        // of the tags added above, such as "tab_about".
        if (intent.hasExtra("tabTag")) {
            String tag = intent.getStringExtra("tabTag");
            tabHost.setCurrentTabByTag(tag);
        }
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.settings, parent, false);
    }

    public static class AboutFragment extends Fragment {

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Activity currentActivity = getActivity();
            // Reads the application from the hosting activity when that activity is a
            // BaseActivity; guest sign-in gets the smaller about layout.
            BaseApplication app = currentActivity instanceof BaseActivity ? ((BaseActivity) currentActivity).app : null;
            View view = inflater.inflate(
                    app.getAuthStrategy() == BaseApplication.AuthStrategy.GUEST
                            ? R.layout.help_fragment_about_small : R.layout.help_fragment_about,
                    container, false);
            SimpleDateFormat ft = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
            // The fixed millisecond value is formatted in the device's default locale and shown as
            // the revision next to the version name.
            String revision = ft.format(Long.valueOf(1746452798790L));
            String aboutText = getString(R.string.help_about, AppUtils.getVersionName(getActivity()), revision);
            ViewUtils.setText(view, com.renlano.client.android.app.base.R.id.text, aboutText);

            TextView tvSupport = (TextView) view.findViewById(R.id.btnSupport);
            BaseActivity activity = (BaseActivity)getActivity();
            // Auto-linking is turned off and a link movement method is set, so only the spans
            // built below are clickable and they still respond to taps.
            tvSupport.setAutoLinkMask(0);
            tvSupport.setMovementMethod(LinkMovementMethod.getInstance());
            String str = activity.getString(R.string.app_support_text, activity.getString(R.string.app_support_email));
            SpannableStringBuilder span = new SpannableStringBuilder(LinkPatterns.linkify(activity, str));
            URLSpan[] spans = span.getSpans(0, span.length(), URLSpan.class);
            // Each URL span found by the linkifier is swapped for a custom span over the same
            // range, with a click listener attached. The new span is added before the old one is
            // removed, so the text stays linked at every step.
            for (URLSpan currentSpan : spans) {
                int spanStart = span.getSpanStart(currentSpan);
                int spanEnd = span.getSpanEnd(currentSpan);
                CustomURLSpan urlSpan = new CustomURLSpan(currentSpan.getURL());
                urlSpan.clickListener = new CashierClickListener(activity, 13);
                span.setSpan(urlSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.removeSpan(currentSpan);
            }
            tvSupport.setText(span, TextView.BufferType.SPANNABLE);

            return view;
        }
    }

    public static class HelpFragment extends Fragment {

        public int layoutId;
        public String text;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            layoutId = getArguments().getInt("layoutId");
            // A default of -1, and the check for a positive id, mean a missing "textResourceId"
            // argument leaves the text null.
            int textResourceId = getArguments().getInt("textResourceId", -1);
            if (textResourceId > 0) {
                text = getString(textResourceId);
            }
            super.onCreate(savedInstanceState);
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(layoutId, container, false);
            // With no text, the inflated layout is shown unchanged. Otherwise segments marked with
            // "##" get the help text appearance.
            if (text != null) {
                TextAppearanceSpan style = new TextAppearanceSpan(
                        getActivity(), R.style.Help_TextAppearance_style1);
                CharSequence msg = StringUtils.formatMarkedText(text, "##", true, style);
                ViewUtils.setText(view, com.renlano.client.android.app.base.R.id.text, msg);
            }
            return view;
        }
    }

    public static class SettingsFragment extends Fragment implements
            CompoundButton.OnCheckedChangeListener, OnCellCheckedChangeListener, View.OnClickListener,
            AdapterView.OnItemSelectedListener {

        public static final int DEFAULT_ROW = 0;

        public Button tableOrientationButton;

        public BaseApplication getApp() {
            Activity a = getActivity();
            return a instanceof BaseActivity ? ((BaseActivity)a).app : null;
        }

        /**
         * Works with both a platform CompoundButton and a CheckableCellLayout; a missing id or any
         * other view type is skipped silently. The state is set before the listener is attached,
         * so filling in the stored value does not call applySetting and rewrite the preference.
         */
        public final void bindCheckable(View view, boolean value, int id) {
            View v = view.findViewById(id);
            if (v instanceof CompoundButton) {
                CompoundButton cb = (CompoundButton)v;
                cb.setChecked(value);
                cb.setOnCheckedChangeListener(this);
            } else if (v instanceof CheckableCellLayout) {
                CheckableCellLayout ccl = (CheckableCellLayout)v;
                ccl.setChecked(value);
                ccl.setOnCheckedChangeListener(this);
            }
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.help_fragment_settings, container, false);
            BaseApplication app = getApp();
            // Defaults apply when a key has never been stored: auto-switch, sound and music start
            // on, dealer chat starts off.
            bindCheckable(view, app.preferences.getBoolean("auto_switch_tables_enabled_global", true), R.id.btnAutoSwitchTables);
            bindCheckable(view, app.preferences.getBoolean("settings_sound_enabled", true), R.id.btnSound);
            bindCheckable(view, app.preferences.getBoolean("settings_music_enabled", true), R.id.btnMusic);
            bindCheckable(view, app.preferences.getBoolean("settings_dealer_chat_enabled", false), R.id.btnDealer);
            bindCheckable(view, app.isShowPlayersMessages(), R.id.btnShowPlayersMessages);
            View tableOrientationView = view.findViewById(R.id.btnTableOrientation);
            if (tableOrientationView != null) {
                tableOrientationView.setOnClickListener(this);
            }
            this.tableOrientationButton = (Button)tableOrientationView;
            int tableOrientationMode = app.getTableOrientationMode();
            if (tableOrientationButton != null) {
                // Maps the stored mode onto the background drawable level: mode 2 gives level 1,
                // mode 3 gives level 2, and any other mode gives level 0.
                tableOrientationButton.getBackground().setLevel(tableOrientationMode == 2 ? 1 : tableOrientationMode == 3 ? 2 : 0);
            }
            bindCheckable(view, app.preferences.getBoolean("key_settings_vibrate_on_move", true), R.id.btnVibrateOnMove);
            bindCheckable(view, app.preferences.getBoolean("key_settings_vibrate_on_incoming_message", true), R.id.btnVibrateOnIncomingMessage);
            View revokeAdsContentButton = view.findViewById(R.id.btn_revoke_ads_consent);
            if (revokeAdsContentButton != null) {
                // The revoke button is shown only if at least one integration has a loaded SDK
                // configuration whose user geography is GDPR. Every integration is cast to
                // MaxAdsIntegration here.
                boolean showRevokeAdsContentButton = false;
                AdsConsentManager adsConsentManager = AdsConsentManager.getInstance(getApp());
                for (AdsNetworkIntegration adsNetworkIntegration : (ArrayList<AdsNetworkIntegration>) adsConsentManager.integrations) {
                    AppLovinSdkConfiguration sdkConfig = ((MaxAdsIntegration) adsNetworkIntegration).sdkConfiguration;
                    if ((sdkConfig != null) && (sdkConfig.getConsentFlowUserGeography() == AppLovinSdkConfiguration.ConsentFlowUserGeography.GDPR)) {
                        showRevokeAdsContentButton = true;
                        break;
                    }
                }
                ViewUtils.setVisible(revokeAdsContentButton, showRevokeAdsContentButton);
                // Separately from being shown, the button is enabled only while at least one
                // integration still reports user consent.
                boolean enableRevokeAdsContentButton = false;
                for (AdsNetworkIntegration adsNetworkIntegration : (ArrayList<AdsNetworkIntegration>) adsConsentManager.integrations) {
                    MaxAdsIntegration integration = (MaxAdsIntegration)adsNetworkIntegration;
                    if (AppLovinPrivacySettings.hasUserConsent(integration.context)) {
                        enableRevokeAdsContentButton = true;
                        break;
                    }
                }
                revokeAdsContentButton.setEnabled(enableRevokeAdsContentButton);
                revokeAdsContentButton.setOnClickListener(this);
            }
            View btnPolicy = view.findViewById(R.id.btn_privacy_policy);
            if (btnPolicy != null) {
                btnPolicy.setOnClickListener(this);
            }
            View btnTerms = view.findViewById(R.id.btn_terms_and_conditions);
            if (btnTerms != null) {
                btnTerms.setOnClickListener(this);
            }
            View btnDelete = view.findViewById(R.id.btnDeleteAccount);
            if (btnDelete != null) {
                btnDelete.setOnClickListener(this);
            }
            // The delete-account button first gets the click listener and then is hidden straight
            // away, so its dialog in onClick cannot be reached from this layout.
            if (btnDelete != null) {
                btnDelete.setVisibility(View.GONE);
            }
            Spinner languageSelector = (Spinner)view.findViewById(R.id.language_selector);
            if (languageSelector != null) {
                ArrayList<LanguageItem> localeList = new ArrayList<LanguageItem>();
                localeList.add(new LanguageItem("ru", getString(R.string.settings_language_ru)));
                localeList.add(new LanguageItem("en", getString(R.string.settings_language_en)));

                // Index 0 ("ru") stays selected when the session language matches neither code.
                // For example "en" gives index 1, while "de" gives 0.
                int selectedLocaleIndex = 0;
                String currentLanguage = getApp().getSessionCache().language;
                for (int i = 0; i < localeList.size(); ++i) {
                    LanguageItem l = localeList.get(i);
                    if (l.languageCode.equals(currentLanguage)) {
                        selectedLocaleIndex = i;
                        break;
                    }
                }

                languageSelector.setAdapter(new LanguageAdapter(getActivity(), R.layout.help_fragment_settings_lang_selector_item, localeList));
                languageSelector.setSelection(selectedLocaleIndex);
                // The listener is attached after setSelection. When the spinner reports the
                // current language, onItemSelected sees no change and writes nothing.
                languageSelector.setOnItemSelectedListener(this);
            }

            BaseApplication.AuthStrategy authStrategy = app.getAuthStrategy();
            CharSequence logoutTargetName = AppUtils.getAuthLabel(getActivity(), authStrategy);
            // An empty auth label falls back to the generic logout text; otherwise the label is
            // put into the external-auth wording.
            ViewUtils.setText(view, R.id.btn_logout_label, StringUtils.isEmpty(logoutTargetName)
                    ? getString(R.string.settings_logout_label)
                    : getString(R.string.settings_logout_external_auth_label, logoutTargetName));
            View logoutButton = view.findViewById(R.id.btn_logout);
            if (logoutButton != null) {
                logoutButton.setOnClickListener(this);
            }
            // Logout stays visible but is disabled for the GG auth strategy.
            if ((logoutButton != null) && (authStrategy == BaseApplication.AuthStrategy.GG)) {
                logoutButton.setEnabled(false);
            }
            return view;
        }

        @Override
        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            applySetting(buttonView, isChecked);
        }

        @Override
        public final void onCellCheckedChanged(CheckableCellLayout buttonView, boolean isChecked) {
            applySetting(buttonView, isChecked);
        }

        /**
         * Dispatches on the view id; each branch commits one boolean preference synchronously, and
         * unknown ids are ignored. Only two branches do more: music starts or releases the player,
         * and auto-switch also updates the in-memory cachedBoolean.
         */
        public void applySetting(View buttonView, boolean isChecked) {
            int id = buttonView.getId();
            BaseApplication app = getApp();
            if (id == R.id.btnSound) {
                app.preferences.edit().putBoolean("settings_sound_enabled", isChecked).commit();
            } else if (id == R.id.btnMusic) {
                app.preferences.edit().putBoolean("settings_music_enabled", isChecked).commit();
                if (isChecked) {
                    app.playMusic();
                } else {
                    // The player is released and the field cleared, so a later playMusic call does
                    // not reuse a released player.
                    SoundUtils.releasePlayer(app.musicPlayer);
                    app.musicPlayer = null;
                }
            } else if (id == R.id.btnDealer) {
                app.preferences.edit().putBoolean("settings_dealer_chat_enabled", isChecked).commit();
            } else if (id == R.id.btnAutoSwitchTables) {
                app.cachedBoolean = isChecked;
                app.preferences.edit().putBoolean("auto_switch_tables_enabled_global", isChecked).commit();
            } else if (id == R.id.btnShowPlayersMessages) {
                app.preferences.edit().putBoolean("key_settings_show_players_messages", isChecked).commit();
            } else if (id == R.id.btnVibrateOnMove) {
                app.preferences.edit().putBoolean("key_settings_vibrate_on_move", isChecked).commit();
            } else if (id == R.id.btnVibrateOnIncomingMessage) {
                app.preferences.edit().putBoolean("key_settings_vibrate_on_incoming_message", isChecked).commit();
            }
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            Context context = view.getContext();
            BaseApplication app = getApp();
            if (id == R.id.btnTableOrientation) {
                int mode = app.getTableOrientationMode();
                // cycle: auto -> landscape -> portrait -> auto
                mode = mode == 1 ? 2 : (mode == 2 ? 3 : 1);
                app.preferences.edit().putString("key_settings_table_orientation_mode", mode == 3 ? "PORTRAIT" :
                    (mode == 2 ? "LANDSCAPE" : "AUTO")).commit();
                if (tableOrientationButton != null) {
                    tableOrientationButton.getBackground().setLevel(mode == 2 ? 1 : mode == 3 ? 2 : 0);
                }
            } else if (id == R.id.btn_revoke_ads_consent) {
                AdsConsentManager adsConsentManager = AdsConsentManager.getInstance(getApp());
                for (AdsNetworkIntegration adsNetworkIntegration : (ArrayList<AdsNetworkIntegration>) adsConsentManager.integrations) {
                    // Consent is withdrawn on every integration, not only on those in the GDPR
                    // region. The button is then disabled because nothing is left to revoke.
                    AppLovinPrivacySettings.setHasUserConsent(false, ((MaxAdsIntegration)adsNetworkIntegration).context);
                }
                view.setEnabled(false);
                AppUtils.makeToast(context, R.string.settings_revoke_ads_consent_toast, Toast.LENGTH_LONG).show();
            } else if (id == R.id.btnDeleteAccount) {
                final String userName = getApp().getSessionCache().nick;
                AlertDialogBuilder alertDialog = new AlertDialogBuilder(getActivity(), com.renlano.client.android.app.base.R.style.Theme_Dialog_Alert);
                alertDialog.message = getString(R.string.settings_delete_account_msg, userName);
                alertDialog.setNegativeButton(R.string.settings_btn_account_delete_cancel, null);
                // The positive button carries ConfirmDialogListener with code 0, while the logout
                // dialog below uses code 1; the listener tells the two actions apart by that code.
                alertDialog.setPositiveButton(R.string.settings_btn_account_delete_confirm, new ConfirmDialogListener(this, 0));
                alertDialog.create().show();
            } else if (id == R.id.btn_logout) {
                Activity activity = getActivity();
                if (activity != null) {
                    CharSequence logoutTargetName = AppUtils.getAuthLabel(activity, getApp().getAuthStrategy());
                    // A non-blank label gets a leading space so it joins the message text cleanly.
                    // For example a label "X" is passed in as " X", while a blank label is passed
                    // unchanged.
                    if (!StringUtils.isBlank(logoutTargetName)) {
                        logoutTargetName = " " + logoutTargetName;
                    }
                    AlertDialogBuilder alertDialog = new AlertDialogBuilder(activity, com.renlano.client.android.app.base.R.style.Theme_Dialog_Alert);
                    alertDialog.message = activity.getString(R.string.settings_logout_msg, logoutTargetName);
                    alertDialog.setPositiveButton(R.string.settings_btn_account_delete_cancel, null);
                    // The confirming listener is attached to the negative button, and the positive
                    // button only closes the dialog.
                    alertDialog.setNegativeButton(R.string.settings_btn_account_delete_confirm, new ConfirmDialogListener(this, 1));
                    alertDialog.create().show();
                }
            } else if (id == R.id.btn_terms_and_conditions) {
                AppUtils.openUrl(context, context.getResources().getString(R.string.terms_and_conditions_url));
            } else if (id == R.id.btn_privacy_policy) {
                AppUtils.openUrl(context, context.getResources().getString(R.string.privacy_policy_url));
            }
        }

        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Adapter adapter = parent.getAdapter();
            if (adapter instanceof LanguageAdapter) {
                LanguageAdapter langSelectorAdapter = (LanguageAdapter)adapter;
                LanguageItem selectedLocale = (LanguageItem) langSelectorAdapter.getItem(position);
                if (selectedLocale != null) {
                    // The selected flag is set on every non-null item and cleared on the rest, so
                    // only one entry is marked.
                    for (int i = 0; i < langSelectorAdapter.getCount(); ++i) {
                        LanguageItem curLocale = (LanguageItem) langSelectorAdapter.getItem(i);
                        if (curLocale != null) {
                            curLocale.selected = selectedLocale.equals(curLocale);
                        }
                    }
                    AppSettings settings = getApp().getSessionCache();
                    String newLanguageCode = selectedLocale.languageCode;
                    // The comparison ignores case, so reselecting the current language, even in
                    // different case, does nothing.
                    if (!newLanguageCode.equalsIgnoreCase(settings.language)) {
                        settings.language = newLanguageCode;
                        LocaleCompat localeCompat = LocaleCompat.forLanguageTags(newLanguageCode);
                        Objects.requireNonNull(localeCompat);
                        // On API 33 and above the locale goes to the platform locale manager when
                        // one is available. On older releases it is stored and applied under the
                        // delegate's lock, and only when it differs from the locales already
                        // requested.
                        if (Build.VERSION.SDK_INT >= 33) {
                            Object localeManager = AppLocaleDelegate.getLocaleManager();
                            if (localeManager != null) {
                                LocaleManagerHelper.setApplicationLocales(localeManager,
                                        LocaleListHelper.forLanguageTags(localeCompat.impl.toLanguageTags()));
                            }
                        } else if (!localeCompat.equals(AppLocaleDelegate.requestedAppLocales)) {
                            synchronized (AppLocaleDelegate.appLocalesLock) {
                                AppLocaleDelegate.requestedAppLocales = localeCompat;
                                AppLocaleDelegate.applyAppLocales();
                            }
                        }
                        // The new code is also written to the session settings under the "locale"
                        // key once the locale has been applied.
                        settings.setValue(newLanguageCode, "locale");
                    }
                }
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
