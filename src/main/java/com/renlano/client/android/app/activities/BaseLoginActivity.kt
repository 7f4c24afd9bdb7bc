/*
 * Runs the login screen: onCreate builds one login button per entry in a string-array resource,
 * places the login panel, re-registers a volume observer, and then either jumps to the shell
 * screen (when the application is already initialized) or starts automatic authentication. Button
 * clicks go through handleViewClick, which stores a strategy in the connection configuration and
 * calls startAuthentication with loginButtonPressed true. Each provider branch ends in
 * startLoginProgress or in an SDK login screen. onActivityResult closes the loop: a successful
 * progress result opens the shell, and other request codes go to the VK SDK, the OK token parser
 * or the Facebook callback manager.
 */
package com.renlano.client.android.app.activities

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.renlano.client.android.app.BaseApplication
import com.renlano.client.android.app.BaseApplication.AuthStrategy
import com.renlano.client.android.app.FcmService
import com.renlano.client.android.app.base.R
import com.renlano.client.android.fragments.ChangeLoginConfigurationDialog
import com.renlano.client.android.fragments.ListDialogFragment
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration
import com.renlano.client.android.utils.CellLayout
import com.renlano.client.android.views.FbLoginButton
import com.renlano.client.android.views.SizeAdjustingTextView
import com.vk.api.sdk.VK
import java.util.Arrays
import org.json.JSONException
import org.json.JSONObject
import ru.ok.android.sdk.OkAuthActivity
import unnamed.AlertDialogBuilder
import unnamed.ApiClient
import unnamed.AppSettings
import unnamed.AppUtils
import unnamed.DialogItem
import unnamed.FacebookClickListener
import unnamed.FileStorage
import unnamed.GoogleAuthManager
import unnamed.IntentFactory
import unnamed.LoginDialogClickListener
import unnamed.LoginDialogListener
import unnamed.LoginResultCallback
import unnamed.MultiTypeHolder2
import unnamed.MessageNetworkUtils
import ru.ok.android.sdk.util.OkAuthType
import unnamed.OkClientProvider
import unnamed.OkLoginListener
import unnamed.SoundUtils
import unnamed.StateListener
import unnamed.StringUtils4
import unnamed.TaskRunnable
import unnamed.ViewUtils
import unnamed.VkScopes
import unnamed.VolumeObserver

/**
 * Registered as the listener of socialAuthHelper in onCreate and unregistered in onDestroy.
 * onStop2 and setActive are the callbacks that restart login or retry the connection.
 */
open class BaseLoginActivity : BaseActivity(), StateListener {

    /**
     * Assigned at the start of onCreate, before super.onCreate, so every later method can use it;
     * lateinit, so reading it earlier throws.
     */
    private lateinit var application: BaseApplication
    /**
     * Taken from app.contextHolder in onCreate. Its client is revoked when the screen is opened
     * with an ACTION_SHOW_LOGIN action, and its signedIn flag decides the GP/GG branch of
     * startAuthentication.
     */
    private var socialAuthHelper: GoogleAuthManager? = null

    /**
     * All five stay null when the layout has no view with that id. Whether quickLoginButton and
     * playNowButton are null feeds isNewUserFlow.
     */
    private var changeConfigButton: View? = null
    private var otherLoginTypesButton: View? = null
    private var quickLoginButton: View? = null
    private var playNowButton: View? = null
    private var playedBeforeButton: View? = null

    /**
     * loginPanelVisible is set true only by showLoginPanel and false only by the non-hiding branch
     * of updateLoginPanel, so hiding the panel with GONE leaves the flag as it was.
     */
    private var loginPanel: CellLayout? = null
    private var loginPanelVisible = false

    /**
     * State for the hidden ten-tap gesture on the logo; see the logo branch of handleViewClick.
     */
    private var lastLogoClickTime: Long = 0
    private var logoClickCount: Long = 0
    /**
     * Created only when a FACEBOOK button is inflated; when it stays null, onActivityResult skips
     * forwarding to it.
     */
    private var facebookCallbackManager: CallbackManager? = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate()")
        application = getApplication() as BaseApplication
        // The theme is applied before super.onCreate and setContentView so the inflated layout
        // uses it; zero or a negative value keeps the manifest theme.
        if (application.defaultValue > 0) {
            setTheme(application.defaultValue)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login)
        findViewWithClick(R.id.logo)
        val btnBack = findViewWithClick(R.id.btn_back)
        changeConfigButton =
            findViewWithClick(R.id.button_change_login_configuration)
        otherLoginTypesButton = findViewWithClick(R.id.btn_other_login_types)
        quickLoginButton = findViewWithClick(R.id.btn_quick_login)
        playNowButton = findViewWithClick(R.id.btn_play_now)
        playedBeforeButton = findViewWithClick(R.id.btn_played_before)
        // Must run after quickLoginButton and playNowButton are looked up, because isNewUserFlow
        // reads both; the back button appears only for an unregistered user on a layout without
        // quick-login buttons.
        ViewUtils.setVisible(btnBack, isNewUserFlow)
        // These two buttons stay hidden until the logo has been tapped ten times in quick
        // succession.
        ViewUtils.setVisible(changeConfigButton, false)
        ViewUtils.setVisible(otherLoginTypesButton, false)
        loginPanel = findViewWithClick(R.id.login_panel) as CellLayout?
        val loginPanelContainer: ViewGroup? =
            findViewById<ViewGroup>(R.id.login_panel_container)
        // Layouts without the container leave the panel untouched here.
        if (loginPanelContainer != null) {
            if (IConnectionConfiguration.from(app).isRegistered()) {
                showLoginPanel()
            } else {
                // Example: with strategies [VK, GUEST], updateLoginPanel(true) hides the panel
                // entirely; with [VK, OK] it gets the played-before header and moves to the hidden
                // row from resources.
                updateLoginPanel(
                    Arrays.asList<String?>(
                        *getResources()!!.getStringArray(R.array.login_auth_strategies)
                    )!!.contains(
                        AuthStrategy.GUEST.toString()
                    )
                )
                val layoutTransition: LayoutTransition =
                    loginPanelContainer.getLayoutTransition()
                // Enabling CHANGING makes the container animate when the panel's cellY is changed
                // later by showLoginPanel or updateLoginPanel.
                layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
                layoutTransition.setDuration(
                    getResources()!!.getInteger(R.integer.login_panel_anim_duration).toLong()
                )
            }
        }
        // Called with false, so the progress indicator is made visible while the startup logic
        // runs.
        showProgress(false)
        val authStrategiesType: Array<String?> =
            getResources()!!.getStringArray(R.array.login_auth_strategies)
        // Example: a single strategy gives large buttons; three strategies give small ones unless
        // login_force_use_big_buttons is true.
        val authButtonLarge: Boolean =
            authStrategiesType.size <= 1 || getResources()!!
                .getBoolean(R.bool.login_force_use_big_buttons)
        val authButtonsContainer = findViewById<ViewGroup>(R.id.login_buttons_container)
        // Buttons appear in array order inside the container; names that match no branch, such as
        // INTERNAL or REGISTRATION, add no button here.
        for (strategyName: String? in authStrategiesType) {
            if (AppUtils.equalsNullSafe(strategyName, AuthStrategy.FACEBOOK.toString())) {
                View.inflate(
                    this, if (authButtonLarge) R.layout.btn_fb_login else R.layout.btn_fb_login_small,
                    authButtonsContainer
                )
                // The button is looked up inside the container it was just inflated into; the !!
                // throws if the inflated layout lacks this id.
                val fbButton =
                    authButtonsContainer!!.findViewById<FbLoginButton>(R.id.button_auth_with_facebook)!!
                fbButton.setReadPermissions(*readPermissions)
                fbButton.setOnClickListener(FacebookClickListener(this))
                // The callback manager must exist before registerCallback below, and
                // onActivityResult later forwards Facebook results to this same instance.
                fbButton.also { facebookCallbackManager = CallbackManager.Factory.create() }
                fbButton.registerCallback(
                    facebookCallbackManager!!, LoginResultCallback(this)
                )
            } else if (AppUtils.equalsNullSafe(strategyName, AuthStrategy.OK.toString())) {
                View.inflate(
                    this, if (authButtonLarge) R.layout.btn_ok_login else R.layout.btn_ok_login_small,
                    authButtonsContainer
                )
                findViewWithClick(R.id.button_auth_with_ok)
            } else if (AppUtils.equalsNullSafe(strategyName, AuthStrategy.VK.toString())) {
                View.inflate(
                    this, if (authButtonLarge) R.layout.btn_vk_login else R.layout.btn_vk_login_small,
                    authButtonsContainer
                )
                findViewWithClick(R.id.button_auth_with_vk)
            } else if (AppUtils.equalsNullSafe(strategyName, AuthStrategy.GP.toString())) {
                View.inflate(
                    this, if (authButtonLarge) R.layout.btn_gp_login else R.layout.btn_gp_login_small,
                    authButtonsContainer
                )
                findViewWithClick(R.id.button_auth_with_gp)
            } else if (AppUtils.equalsNullSafe(strategyName, AuthStrategy.GG.toString())) {
                // GG and GUEST have one layout each, so authButtonLarge does not apply to them.
                View.inflate(this, R.layout.btn_gg_login, authButtonsContainer)
                findViewWithClick(R.id.button_auth_with_gg)
            } else if (AppUtils.equalsNullSafe(strategyName, AuthStrategy.GUEST.toString())) {
                View.inflate(this, R.layout.btn_guest_login, authButtonsContainer)
                findViewWithClick(R.id.button_auth_guest)
            }
        }
        findViewWithClick(R.id.btn_other_login_types)
        // Resets the welcome flag and makes the application listen to its own preference changes
        // before refreshSettings reads them.
        application.welcomeShown = false
        application.preferences.registerOnSharedPreferenceChangeListener(application)
        if (application.fileStorage == null) {
            application.fileStorage = FileStorage()
        }

        // Переподписываем наблюдатель за системными настройками громкости
        val soundUtils: SoundUtils = application.soundUtils
        // The cast throws ClassCastException if the sound helper's context is not the application.
        val context: Context = soundUtils.context as BaseApplication
        // Any observer left by an earlier instance of this screen is unregistered first, so
        // re-creating the activity never leaves two observers on the settings URI.
        if (soundUtils.volumeObserver as VolumeObserver? != null) {
            context.getContentResolver()
                .unregisterContentObserver(soundUtils.volumeObserver as VolumeObserver)
            soundUtils.volumeObserver = null
        }
        // A Handler built without a looper binds to the current thread, here the main thread, so
        // observer callbacks run there.
        val handler = Handler()
        val audioManager = context.getSystemService("audio") as AudioManager
        soundUtils.volumeObserver = VolumeObserver(handler, audioManager, application)
        // notifyForDescendants is true, so changes to any individual system setting under this URI
        // reach the observer, not just the root URI.
        context.getContentResolver().registerContentObserver(
            Settings.System.CONTENT_URI, true, soundUtils.volumeObserver as VolumeObserver
        )
        application.refreshSettings()
        AppSettings.loginShown = true

        socialAuthHelper = app.contextHolder
        val startIntentAction = getIntent().getAction()
        // An action ending in ACTION_SHOW_LOGIN is treated as an explicit logout: the stored
        // strategy is cleared, and the Google client, if any, is revoked and dropped with a false
        // sign-in result.
        if (startIntentAction != null
            && startIntentAction.endsWith("ACTION_SHOW_LOGIN")
        ) {
            // сбрасываем Auth Strategy
            setAuthStrategy(null)

            // разлогиниваемся из гугла
            val helper = socialAuthHelper!!
            val client = helper.client
            if (client != null) {
                client.revokeAccess()
                helper.client = null
                helper.notifySignInResult(false)
                helper.strategy = null
                Log.d(TAG_FINGERPRINT, "revokeAccess")
            }
        }
        // Set after the revoke step, so this activity receives only later sign-in results until
        // onDestroy clears it.
        socialAuthHelper!!.listener = this

        // An already initialized application goes straight to the shell without license data;
        // otherwise authentication starts in automatic mode, which needs network and stored
        // credentials.
        if (this.application.initialized) {
            startShellActivity(false)
            finish()
        } else {
            startAuthentication(false)
        }
    }

    final override fun onStart() {
        Log.d(TAG, "onStart()")
        super.onStart()
        getIntent().getData()
    }

    /**
     * Clearing the listener keeps the shared helper from calling back into a destroyed activity.
     */
    final override fun onDestroy() {
        super.onDestroy()
        if (socialAuthHelper != null) {
            socialAuthHelper!!.listener = null
        }
    }

    /**
     * View-specific handling runs before the base class sees the click.
     */
    override fun onClick(v: View) {
        handleViewClick(v.getId())
        super.onClick(v)
    }

    fun handleViewClick(viewId: Int) {
        // Нажата кнопка back в анкете "Вы уже играли раньше?" - перводим в режим
        // новый аккаунт
        if (viewId == R.id.btn_back) {
            showNewAccountDialog()
        } else if (viewId == R.id.button_change_login_configuration) {
            // Opens the configuration dialog that is only reachable after the hidden logo gesture
            // has shown its button.
            val fm = this.fragmentManager
            val dialog = ChangeLoginConfigurationDialog()
            dialog.show(fm, "change_login_configuration")
        } else if (viewId == R.id.logo) {
            val clickTime = System.currentTimeMillis()
            // Example: taps 100 ms apart keep counting, but a 300 ms pause resets the count to 0,
            // and that tap makes it 1. Only the tenth tap in a run matches the check below; later
            // taps leave the buttons visible without re-running it.
            if (clickTime - lastLogoClickTime > 250) {
                logoClickCount = 0
            }
            logoClickCount++
            if (logoClickCount == 10L) {
                // Открываем скрытые кнопки
                ViewUtils.setVisible(changeConfigButton, true)
                ViewUtils.setVisible(otherLoginTypesButton, true)
            }
            lastLogoClickTime = clickTime
        } else if (viewId == R.id.button_auth_with_ok) {
            // Each provider button first stores its strategy, then calls startAuthentication with
            // true, which skips both the network check and the stored-credentials requirement.
            setAuthStrategy(AuthStrategy.OK)
            startAuthentication(true)
        } else if (viewId == R.id.button_auth_with_vk) {
            setAuthStrategy(AuthStrategy.VK)
            startAuthentication(true)
        } else if (viewId == R.id.button_auth_with_gp) {
            setAuthStrategy(AuthStrategy.GP)
            startAuthentication(true)
        } else if (viewId == R.id.button_auth_with_gg
            || viewId == R.id.btn_quick_login
        ) {
            // The quick-login button is an alias for GG, and play-now is an alias for GUEST.
            setAuthStrategy(AuthStrategy.GG)
            startAuthentication(true)
        } else if (viewId == R.id.button_auth_guest
            || viewId == R.id.btn_play_now
        ) {
            setAuthStrategy(AuthStrategy.GUEST)
            startAuthentication(true)
        } else if (viewId == R.id.btn_other_login_types) {
            val items: ArrayList<DialogItem> = ArrayList<DialogItem>()

            // Built from a separate resource array. FACEBOOK entries are skipped, REGISTRATION is
            // matched as a plain string because it is not compared with an AuthStrategy, and
            // unknown names add nothing.
            for (strategy: String? in getResources()!!.getStringArray(R.array.login_auth_other_strategies)) {
                if (AppUtils.equalsNullSafe(strategy, AuthStrategy.FACEBOOK.toString())) {
                    continue
                }

                if (AppUtils.equalsNullSafe(strategy, AuthStrategy.OK.toString())) {
                    items.add(
                        DialogItem(
                            "Odnoklassniki", R.mipmap.ic_menu_ok, getString(R.string.other_login_types_dialog_auth_ok)
                        )
                    )
                } else if (AppUtils.equalsNullSafe(strategy, AuthStrategy.VK.toString())) {
                    items.add(
                        DialogItem(
                            "VKontact", R.mipmap.ic_menu_vk, getString(R.string.other_login_types_dialog_auth_vk)
                        )
                    )
                } else if (AppUtils.equalsNullSafe(strategy, AuthStrategy.GP.toString())) {
                    items.add(
                        DialogItem(
                            "GooglePlus", R.mipmap.ic_menu_gp, getString(R.string.other_login_types_dialog_auth_gp)
                        )
                    )
                } else if (AppUtils.equalsNullSafe(strategy, "REGISTRATION")) {
                    items.add(
                        DialogItem(
                            "Registration", R.mipmap.ic_menu_email,
                            getString(R.string.other_login_types_dialog_email_registration)
                        )
                    )
                } else if (AppUtils.equalsNullSafe(
                        strategy,
                        AuthStrategy.INTERNAL.toString()
                    )
                ) {
                    items.add(
                        DialogItem(
                            "Login", R.mipmap.ic_menu_email,
                            getString(R.string.other_login_types_dialog_login_using_email)
                        )
                    )
                } else if (AppUtils.equalsNullSafe(
                        strategy,
                        AuthStrategy.GUEST.toString()
                    )
                ) {
                    items.add(
                        DialogItem(
                            "Guest login", R.mipmap.ic_menu_guest,
                            getString(R.string.other_login_types_dialog_login_guest)
                        )
                    )
                }
            }

            val contactSupport =
                SpannableString(getString(R.string.other_login_types_dialog_contact_support))
            // The colour span covers the whole text, from 0 to its length; the support item is
            // always appended last and centred, even when no strategy item was added.
            contactSupport.setSpan(
                ForegroundColorSpan(
                    getResources()!!.getColor(
                        R.color.other_login_types_dialog_contact_support_text_color
                    )
                ), 0, contactSupport.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            items.add(DialogItem("Support", 0, contactSupport, Gravity.CENTER))

            // диалог и обработчик выбора элемента
            val listener = LoginResultCallback(this)
            val dialog: ListDialogFragment?
            dialog = ListDialogFragment(listener)
            dialog.listener = listener
            dialog.items = items
            val title = getString(R.string.other_login_types_dialog_title)
            dialog.title = title
            // The fragment may not have built its dialog yet, so the title is stored on the
            // fragment as well as set on an existing dialog.
            val shownDialog = dialog.dialog
            if (shownDialog != null) {
                shownDialog.setTitle(title)
            }
            dialog.show(fragmentManager, "other_login_types_dialog")
        } else if (viewId == R.id.login_panel) {
            // The first tap opens the panel. Later taps collapse or hide it again only for
            // unregistered users; for registered users they do nothing.
            if (!loginPanelVisible) {
                showLoginPanel()
            } else {
                if (!IConnectionConfiguration.from(app).isRegistered()) {
                    updateLoginPanel(
                        Arrays.asList<String?>(
                            *getResources()!!.getStringArray(R.array.login_auth_strategies)
                        )!!.contains(
                            AuthStrategy.GUEST.toString()
                        )
                    )
                }
            }
        } else if (viewId == R.id.btn_played_before) {
            showLoginPanel()
        }
    }

    final override fun onBackPressed() {
        // Outside the new-user flow, Back quits the app; in it, Back re-asks whether the user is
        // new instead of leaving.
        if (!isNewUserFlow) {
            AppUtils.quitApp(this)
        } else {
            showNewAccountDialog()
        }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Branch order matters: this screen's own request codes are checked first, then the VK SDK
        // may consume the result, and only then are the OK code and Facebook tried.
        if (requestCode == REQUEST_CODE_SHOW_LOGIN_PROGRESS) {
            if (resultCode == RESULT_OK) {
                startShellActivity(true)
            } else if (resultCode == RESULT_CANCELED) {
                // A cancelled progress screen can pass a "message" extra, shown as a toast; the !!
                // throws if the returned intent has no extras bundle.
                if (data != null) {
                    AppUtils
                        .makeStyledToast(
                            this, data.getExtras()!!
                                .getString("message"), Toast.LENGTH_SHORT
                        )
                        .show()
                }
                // Passing true hides the indicator and leaves the user on the login buttons.
                showProgress(true)
            }
        } else if (requestCode == REQUEST_CODE_CLOUDBASE_LOGIN) {
            if (resultCode == RESULT_OK) {
                // A successful result for this code clears stored auth and starts a fresh
                // login-progress round.
                resetAuthAndRelogin()
            } else {
                showProgress(true)
            }
        } else if (!VK.onActivityResult(
                requestCode, resultCode, data,
                MultiTypeHolder2(this, 12)
            )
        ) {
            val listener = OkLoginListener(this, 0)
            val client: ApiClient = OkClientProvider.getClient(applicationContext)
            if (requestCode == REQUEST_CODE_OK_AUTH) {
                // Результат авторизации через Одноклассники
                if (data == null) {
                    val result = JSONObject()
                    try {
                        result.put("activity_result", resultCode)
                    } catch (e: JSONException) {
                    }
                    listener.onError(result.toString())
                } else {
                    val accessToken = data.getStringExtra("access_token")
                    // Without an access token, the SDK's "error" extra is passed on; it may be
                    // null.
                    if (accessToken == null) {
                        listener.onError(data.getStringExtra("error"))
                    } else {
                        val sessionSecretKey = data.getStringExtra("session_secret_key")
                        val refreshToken = data.getStringExtra("refresh_token")
                        val expiresIn = data.getLongExtra("expires_in", 0L)
                        client.accessToken = accessToken
                        // When no session secret is returned, the refresh token is stored in its
                        // place.
                        client.sessionSecretKey = sessionSecretKey ?: refreshToken
                        val result = JSONObject()
                        try {
                            result.put("access_token", client.accessToken)
                            result.put("session_secret_key", client.sessionSecretKey)
                            // expires_in defaults to 0 when the extra is missing and is added only
                            // when positive.
                            if (expiresIn > 0L) {
                                result.put("expires_in", expiresIn)
                            }
                        } catch (e: JSONException) {
                        }
                        // Tokens are persisted before the listener is told of success.
                        client.saveTokens()
                        listener.onSuccess(result)
                    }
                }
            } else {
                // Any other code goes to the base class first and then to the Facebook callback
                // manager, when one exists.
                super.onActivityResult(requestCode, resultCode, data)
                if (facebookCallbackManager != null) {
                    facebookCallbackManager!!
                        .onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    // Пользователь ещё не входил, и на экране нет кнопок быстрого входа
    val isNewUserFlow: Boolean
        get() = (!IConnectionConfiguration.from(app).isRegistered()
                && quickLoginButton == null && playNowButton == null)

    /**
     * Example: an automatic call (false) with no network shows the no-internet dialog; with
     * network but no stored credentials it either asks about a new account (new-user flow) or just
     * hides the indicator. A button press skips both checks and goes straight to the provider
     * branch.
     */
    fun startAuthentication(loginButtonPressed: Boolean) {
        val configuration: IConnectionConfiguration = IConnectionConfiguration.from(app)
        val strategy = application.authStrategy
        if (loginButtonPressed || MessageNetworkUtils.isNetworkAvailable(getApplicationContext())) {
            if (configuration.hasCredentials() || loginButtonPressed) {
                showProgress(false)
                if (strategy === AuthStrategy.FACEBOOK) {
                    val token: AccessToken? = AccessToken.getCurrentAccessToken()
                    // A missing or expired Facebook token only hides the indicator, and the user
                    // must press the button again. The permission branch compares against
                    // readPermissions, which is empty in this class.
                    if (token == null || token.isExpired) {
                        showProgress(true)
                    } else if (!token.permissions.containsAll(Arrays.asList(*readPermissions))) {
                        LoginManager.getInstance().logInWithReadPermissions(
                            this,
                            Arrays.asList<String?>(*readPermissions)
                        )
                    } else {
                        startLoginProgress()
                    }
                } else if (strategy === AuthStrategy.OK) {
                    val client: ApiClient = OkClientProvider.getClient(getApplicationContext())
                    val connectionListener = OkLoginListener(this, 1)
                    // Without both an OK access token and a session secret, the listener gets the
                    // SDK's no-valid-token error. Otherwise a background thread runs the
                    // TaskRunnable with that listener.
                    if (client.accessToken == null || client.sessionSecretKey == null) {
                        ApiClient.notifyError(
                            connectionListener,
                            (client.context as Context).getString(ru.ok.android.sdk.R.string.no_valid_token)
                        )
                    } else {
                        val t = Thread(
                            TaskRunnable(
                                client, connectionListener,
                                false, 16
                            )
                        )
                        t.start()
                    }
                } else if (strategy === AuthStrategy.VK) {
                    if (VK.isLoggedIn()) {
                        startLoginProgress()
                    } else {
                        // VK.login opens the SDK login; its result returns through
                        // VK.onActivityResult in onActivityResult.
                        VK.login(this, Arrays.asList(*VkScopes.scopes))
                    }
                } else if (strategy === AuthStrategy.GP
                    || strategy === AuthStrategy.GG
                ) {
                    // GP and GG share the helper: a signed-in helper goes straight to login
                    // progress, and otherwise a silent sign-in is tried with this activity.
                    val helper = socialAuthHelper!!
                    if (helper.signedIn) {
                        startLoginProgress()
                    } else {
                        helper.trySilentSignIn(strategy, this)
                    }
                } else {
                    // Every other strategy, including INTERNAL and null, goes straight to login
                    // progress; GUEST first gets a guest id derived from the device's ANDROID_ID,
                    // but only when none is stored.
                    if (strategy === AuthStrategy.GUEST) { // Устанавливаем идентификатор устройства в настройки пользователя
                        if (StringUtils4.isEmpty(configuration.guestId)) {
                            configuration.setGuestId(
                                AppUtils.toDeviceId(
                                    Settings.Secure.getString(getContentResolver(), "android_id")
                                )
                            )
                        }
                    }
                    startLoginProgress()
                }
            } else if (loginButtonPressed || isNewUserFlow) {
                // Reached only on an automatic call, because a pressed button takes the branch
                // above; the dialog then depends on isNewUserFlow alone.
                showNewAccountDialog()
            } else {
                showProgress(true)
            }
        } else {
            // Unreachable with loginButtonPressed true, so only automatic starts can end here.
            showProgress(false)
            showNoInternetDialog()
        }
    }

    /**
     * Called from setActive(false): with stored credentials the no-internet dialog is shown again,
     * and without them the indicator is hidden.
     */
    fun retryConnection() {
        if (IConnectionConfiguration.from(app).hasCredentials()) {
            showNoInternetDialog()
        } else {
            showProgress(true)
        }
    }

    fun startOkAuth() {
        val client: ApiClient = OkClientProvider.getClient(this.applicationContext)
        val appId = "okauth://ok" + getString(R.string.ok_app_id)
        val authType: OkAuthType = OkAuthType.ANY
        val requestOptions = OkClientProvider.defaultScopes

        val intent = Intent(this, OkAuthActivity::class.java)
        intent.putExtra("client_id", client.clientId as String?)
        intent.putExtra("application_key", client.applicationKey as String?)
        intent.putExtra("redirect_uri", appId)
        intent.putExtra("auth_type", authType)
        intent.putExtra("scopes", requestOptions)
        // The result comes back to onActivityResult under REQUEST_CODE_OK_AUTH, where the token
        // extras are read.
        this.startActivityForResult(intent, REQUEST_CODE_OK_AUTH)
    }

    /**
     * Callers pass true to hide the indicator and false to show it, because the flag is negated
     * before the visibility call.
     */
    fun showProgress(show: Boolean) {
        // Индикатор прогресса виден, когда show == false
        ViewUtils.changeVisibility(
            this.findViewById<View>(android.R.id.progress),
            !show, false
        )
    }

    /// ====================== dialogs =================
    fun showNoInternetDialog() {
        // Shows nothing unless the base activity reports that it has been created. The dialog
        // cannot be dismissed by Back or by an outside tap, so the user must pick try-again or
        // network settings.
        if (created) {
            val builder = AlertDialogBuilder(this, R.style.Theme_Dialog_Alert)
            builder.setIcon(android.R.drawable.ic_dialog_info)
            builder.setTitle(R.string.app_no_internet_connection_dialog_title)
            builder.setMessage(R.string.app_no_internet_connection_dialog_message)
            builder.cancelable = false
            builder.cancelOnTouchOutside = false
            builder.setPositiveButton(
                R.string.app_no_internet_connection_dialog_btn_try_again,
                LoginDialogListener(this, 2)
            )
            val networkSettingsListener = LoginDialogListener(this, 1)
            builder.neutralButtonText =
                getText(R.string.app_no_internet_connection_dialog_btn_network_settings)
            builder.neutralButtonListener = networkSettingsListener
            builder.create().show()
        }
    }

    fun showNewAccountDialog() {
        // The indicator is shown behind the dialog, and the dialog cannot be cancelled, so one of
        // the two answers is required.
        showProgress(false)
        val builder = AlertDialogBuilder(this, R.style.Theme_Dialog_Alert)
        builder.setMessage(R.string.login_ask_user_account)
        builder.messageGravity = Gravity.CENTER
        builder.messageTextAppearance = R.style.TextAppearance_Large
        builder.cancelable = false
        builder.cancelOnTouchOutside = false
        builder.setPositiveButton(R.string.login_btn_new_player, LoginDialogClickListener(this))
        builder.setNegativeButton(
            R.string.login_btn_already_have_account,
            LoginDialogListener(this, 0)
        )
        builder.create().show()
    }

    /**
     * Does nothing on layouts without a panel. Otherwise it sets the login header, moves the panel
     * to row 0 and hides the played-before button. The !! throws if the panel's layout params are
     * not CellLayout params.
     */
    fun showLoginPanel() {
        if (loginPanel == null) {
            return
        }

        run {
            val header = findViewById<SizeAdjustingTextView>(R.id.login_panel_header)
            header?.setText(R.string.login_msg_login_with)
        }

        loginPanel!!.setVisibility(View.VISIBLE)
        val loginPanelLP = loginPanel!!.getLayoutParams() as CellLayout.LayoutParams?
        loginPanelLP!!.cellY = 0
        loginPanel!!.setLayoutParams(loginPanelLP)

        loginPanelVisible = true

        ViewUtils.setShown(playedBeforeButton, false)
    }

    /**
     * With true, the panel becomes GONE and loginPanelVisible is left unchanged. With false, it
     * gets the played-before header and the hidden row from resources and counts as not visible.
     * Both paths show the played-before button.
     */
    fun updateLoginPanel(hidePanel: Boolean) {
        if (loginPanel == null) {
            return
        }

        if (hidePanel) {
            loginPanel!!.setVisibility(View.GONE)
        } else {
            run {
                val header = findViewById<SizeAdjustingTextView>(R.id.login_panel_header)
                header?.setText(R.string.login_msg_played_before)
            }

            val loginPanelLP = loginPanel!!.getLayoutParams() as CellLayout.LayoutParams?
            loginPanelLP!!.cellY = getResources()!!
                .getInteger(R.integer.login_panel_layout_row_hidden)
            loginPanel!!.setLayoutParams(loginPanelLP)

            loginPanelVisible = false
        }

        ViewUtils.setShown(playedBeforeButton, true)
    }

    /**
     * NEW_TASK with CLEAR_TASK removes this screen and its task history, so Back from the shell
     * cannot return here. Push extras from the launch intent are copied only after a successful
     * progress result (true), not on the already-initialized path in onCreate.
     */
    fun startShellActivity(licenseVerified: Boolean) {
        val intent: Intent =
            IntentFactory.createIntent("ACTION_SHOW_SHELL")
        intent.putExtra("isAppLoad", licenseVerified)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if (licenseVerified) {
            FcmService.copyPushExtras(getIntent(), intent)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Passing null clears the stored strategy, as done on the ACTION_SHOW_LOGIN path.
     */
    fun setAuthStrategy(authStrategy: AuthStrategy?) {
        IConnectionConfiguration.from(app)
            .setAuthStrategy(authStrategy)
    }

    fun resetAuthAndRelogin() {
        IConnectionConfiguration.from(app)
            .resetAuth()
        startLoginProgress()
    }

    /**
     * The indicator is shown, and the progress screen's result returns under
     * REQUEST_CODE_SHOW_LOGIN_PROGRESS.
     */
    fun startLoginProgress() {
        showProgress(false)
        val authDataIntent: Intent =
            IntentFactory.createIntent("ACTION_SHOW_LOGIN_PROGRESS")
        startActivityForResult(authDataIntent, REQUEST_CODE_SHOW_LOGIN_PROGRESS)
    }

    /**
     * This callback restarts login from scratch by clearing stored auth first.
     */
    final override fun onStop2() {
        resetAuthAndRelogin()
    }

    /**
     * Only a change to inactive triggers a retry; becoming active does nothing here.
     */
    final override fun setActive(active: Boolean) {
        if (!active) {
            retryConnection()
        }
    }

    companion object {
        private const val TAG = "BaseLoginActivity"
        private const val TAG_FINGERPRINT = "fp3"
        /**
         * The request codes differ from each other, so the branches in onActivityResult cannot
         * match the same result; the cloud-base code is public, unlike the other two.
         */
        private const val REQUEST_CODE_SHOW_LOGIN_PROGRESS = 1
        const val REQUEST_CODE_CLOUDBASE_LOGIN = 2
        private const val REQUEST_CODE_OK_AUTH = 22890

        @JvmField
        val readPermissions: Array<String> = arrayOf()
    }
}
