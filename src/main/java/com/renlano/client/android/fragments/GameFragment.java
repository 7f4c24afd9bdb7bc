/*
 * Runs one card-table screen: it builds the seats and chat, follows a table through the game
 * service, and hands clicks, toasts, sounds and buy-in requests to other screens. onCreate sets up
 * the flow manager, the chat adapter, the roster contact and the preference listener.
 * onViewCreated then builds one seat presenter per place and binds each to a layout position.
 * onAppServiceConnected needs those presenters, because it subscribes tableHost to the table and
 * gives the app service to every seat. onAppServiceDisconnected and onDestroy undo these steps in
 * turn. Table events arrive through tableHost as onGameAction, onTableStateRestored and
 * onPlaceAction, which are empty here and meant to be overridden.
 */
package com.renlano.client.android.fragments;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.badlogic.gdx.backends.android.LibGdxTextureViewApplication;
import com.renlano.client.android.SpineTextureView;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.GameplayActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.views.BetView;
import com.renlano.client.android.app.views.CardView;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.utils.CellLayout;
import com.renlano.client.android.views.AvatarView;
import com.renlano.client.android.views.LastUserAwardView;
import com.renlano.client.android.views.TimerView;
import com.renlano.client.android.views.UserCareerLevelView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.FriendItem;
import unnamed.ResourceHelper;
import unnamed.EventHandler;
import unnamed.ScreenshotDisplay;
import unnamed.CountdownTimer;
import unnamed.ObjectHolder;
import unnamed.ViewUtils;
import unnamed.SoundPlayer;
import unnamed.ScreenshotAnimationListener;
import unnamed.SpineController;
import unnamed.AppService2;
import unnamed.TableGameService;
import unnamed.FullScreenChatInflateListener;
import unnamed.MultiModeHandler;
import unnamed.AnimationQueue;
import unnamed.ParserUtils;
import unnamed.CrashReporter;
import unnamed.RosterContact;
import unnamed.ChatItemClickListener;
import unnamed.TableHost;
import unnamed.ContactSelectionListener;
import unnamed.PlaceLayout;
import unnamed.SpineConfig;
import unnamed.PlaceInfo;
import unnamed.ChatScrollListener;
import unnamed.SoundCue;
import unnamed.DispatchRunnable2;
import unnamed.IntKeyMap;
import unnamed.ToastMessage;
import unnamed.IntentFactory;
import unnamed.ChatDecorator;
import unnamed.BaseSeatPresenter;
import unnamed.TaggedWrapper;
import unnamed.AppUtils;
import unnamed.ChatAdapter;
import unnamed.StringUtils4;
import unnamed.TaskRunnable3;
import unnamed.FriendsService;
import unnamed.QueuedTask;
import unnamed.RosterEventRunnable;
import unnamed.TableDetails;
import unnamed.ChatKeyListener;
import unnamed.DialogClickHandler;
import unnamed.DialogUtils;
import unnamed.TagLogger;
import unnamed.CardPair;
import unnamed.LoaderHelper;
import unnamed.ChatCallbacks;
import unnamed.TablePlaceView;
import unnamed.ITournamentService;
import unnamed.SoundUtils;
import unnamed.ChatTouchListener;
import unnamed.ToastAnimatorListener;
import unnamed.TaskRunnable6;

/**
 * Base table screen; createPlace, showLocalMenu, canShowChat and the event hooks do nothing here,
 * so each concrete table screen supplies them.
 */
public class GameFragment extends AppServiceFragment implements View.OnClickListener,
        SharedPreferences.OnSharedPreferenceChangeListener, ContactSelectionListener {
    /**
     * Set on service connect and cleared on disconnect; while it is null, the leave button does
     * nothing for a player without a seat.
     */
    public TableGameService gameService;
    public ITournamentService tournamentService;
    public FriendsService friendsService;
    public long tableId;
    public long tournamentId;
    public boolean isTournament;

    /**
     * Rows are indexed by the number of places at the table and columns by the zero-based seat
     * number; each entry is the key that finds that seat's PlaceLayout in placeMap.
     */
    public static int[][] placeIndexes;

    public TextView toastText;

    /**
     * -1 means the user has no seat. Presenters are keyed 1..placeCount, so getPlace(-1) finds
     * nothing and getCurrentPlace returns null.
     */
    public int currentPlaceIndex = -1;
    public Handler handler;
    public ITableInfo tableInfo;
    /** Set when the screen swapped this fragment for another table's (GameplaySingleTableActivity). */
    public boolean replaced;
    public IntKeyMap placeMap;
    /**
     * Number of seats; it is also the row of placeIndexes used for layout lookups, so the two must
     * agree.
     */
    public int placeCount;
    /**
     * Set of presenters for table places
     */
    public SparseArray placeViews;
    public ListView chatList;
    public View chatPanel;
    public EditText messageInput;
    public ObjectHolder smileSource;
    public ListView secondaryChatList;
    public RosterContact rosterContact;
    public View tableDialog;
    public View tableDialogPane;
    /**
     * Id of the table dialog now showing, or null. hideDialog compares against it by identity, so
     * only the same enum constant closes it.
     */
    public Enum dialogType;
    public ViewStub fullScreenChatStub;
    public boolean fullScreenChatInflated;
    public TagLogger flowManager;
    public AnimationQueue animationQueue;
    /**
     * Pending toasts in order. The head is the one on screen (or about to be), and its shown flag
     * stops it from being started twice.
     */
    public final ConcurrentLinkedQueue messageQueue = new ConcurrentLinkedQueue();
    public ChatCallbacks chatCallbacks;
    /**
     * One instance, so the unsubscribe call on disconnect names the same listener that subscribe
     * registered.
     */
    public final TableHost tableHost = new TableHost(this);
    public long lastEventId = -1;
    /**
     * Blocks a second capture while one is underway; this class clears it again only when the
     * capture yields no bitmap.
     */
    public boolean screenshotInProgress = false;
    /**
     * Created on the first screenshot, reused afterwards and released in onDestroy.
     */
    public MediaPlayer cameraSound = null;

    /**
     * Returns null here, but onViewCreated casts the result to TablePlaceView and writes its
     * fields, so any screen with places must override this.
     */
    public BaseSeatPresenter createPlace(int index) {
        return null;
    }

    /**
     * Null before onViewCreated has built the array, and for any key outside 1..placeCount.
     */
    public BaseSeatPresenter getPlace(int index) {
        return placeViews != null ? (BaseSeatPresenter) placeViews.get(index) : null;
    }

    /**
     * Can be called more than once: the destroyed flag makes later calls no-ops. It drops pending
     * handler messages and queued tasks, then cancels and forgets the task that is running.
     */
    public final void destroyFlowManager() {
        Log.d("AppServiceFragment", "Destroying game flow manager");
        if (!flowManager.destroyed) {
            flowManager.destroyed = true;
            flowManager.handler.removeCallbacksAndMessages(null);
            flowManager.tasks.clear();
            QueuedTask task = flowManager.currentTask;
            if (task != null) {
                task.cancel();
                flowManager.currentTask = null;
            }
        }
    }

    public BaseSeatPresenter getCurrentPlace() {
        return getPlace(currentPlaceIndex);
    }

    public boolean canShowChat() {
        return false;
    }

    @Override
    public void onAppServiceConnected(AppService2 appService) {
        this.appService = appService;
        try {
            Log.d("AppServiceFragment", "setting game actions listener for table: " + this.tableId);

            gameService = appService.getTableGameService();
            gameService.subscribeTable(tableId, tableHost);
            friendsService = appService.getFriendsService();

            List<BaseSeatPresenter> autopreloadPlaces = new ArrayList<BaseSeatPresenter>(placeViews.size());
            for (int i = 0; i < placeViews.size(); i++) {
                BaseSeatPresenter place = (BaseSeatPresenter) placeViews.valueAt(i);
                place.setAppService(appService);
                autopreloadPlaces.add(place);
            }

            String tableChatContact = friendsService.getTableChatJid(tableId);
            RosterContact contact = this.rosterContact;
            String currentJid = contact.contactJid;
            // Rebind the contact only when the chat address really changed
            if (!AppUtils.equalsNullSafe(currentJid == null ? null : LoaderHelper.toBareJid(currentJid).toLowerCase(),
                    tableChatContact == null ? null : LoaderHelper.toBareJid(tableChatContact).toLowerCase())) {
                FriendsService service = contact.friendsService;
                if (service != null) {
                    contact.setFriendsService(null);
                    contact.contactJid = tableChatContact;
                    contact.setFriendsService(service);
                } else {
                    contact.contactJid = tableChatContact;
                }
            }
            // Runs whether or not the address changed, so the contact always ends up with the
            // service just fetched.
            rosterContact.setFriendsService(friendsService);

            // Fetched only for tournament tables; for others it stays null.
            if (isTournament) {
                tournamentService = appService.getTournamentService();
            }
        } catch (RemoteException e) {
        }
    }

    @Override
    public void onAppServiceDisconnected() {
        try {
            Log.d("AppServiceFragment", "removing game actions listener from table: " + this.tableId);
            gameService.unsubscribeTable(tableId, tableHost);
            gameService = null;
            rosterContact.setFriendsService(null);
            for (int i = 0; i < placeViews.size(); i++) {
                TablePlaceView place = (TablePlaceView) (BaseSeatPresenter) placeViews.valueAt(i);
                place.avatarView.setImageService(null);
                place.avatarView.setUserProfileService(null);
                place.awardView.setImageService(null);
                place.awardView.setPlayerStatisticsService(null);
                place.careerLevelView.setUserCareerService(null);
            }
            tournamentService = null;
            friendsService = null;
        } catch (RemoteException e) {
        }
        appService = null;
    }

    /**
     * The parser must sit on a <place> start tag. Each nested <view> becomes a PlaceInfo stored
     * under the resource id named by its id attribute; other child tags are skipped whole. The
     * method returns on the matching </place>.
     */
    public final PlaceLayout parsePlace(XmlResourceParser xpp) throws IOException, XmlPullParserException {
        PlaceLayout place = new PlaceLayout();
        xpp.require(XmlPullParser.START_TAG, null, "place");
        place.col = ParserUtils.readIntAttribute(xpp, "col");
        place.row = ParserUtils.readIntAttribute(xpp, "row");
        place.id = xpp.getAttributeValue(null, "id");
        place.views = new IntKeyMap();

        Resources res = getResources();
        String packageName = getActivity().getPackageName();
        // Every child is consumed up to its own end tag, so the first END_TAG this loop sees is
        // the closing </place>.
        while (xpp.next() != XmlPullParser.END_TAG) {
            if (xpp.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = xpp.getName();
            if (name.equals("view")) {
                PlaceInfo placeInfo = new PlaceInfo();
                xpp.require(XmlPullParser.START_TAG, null, "view");

                placeInfo.col = ParserUtils.readIntAttribute(xpp, "col");
                placeInfo.row = ParserUtils.readIntAttribute(xpp, "row");
                placeInfo.id = xpp.getAttributeValue(null, "id");

                String tmp = xpp.getAttributeValue(null, "flipped");
                boolean flipped;
                try {
                    // A missing attribute means false. Boolean.valueOf gives true only for "true",
                    // in any letter case.
                    flipped = tmp != null ? Boolean.valueOf(tmp) : false;
                } catch (NumberFormatException e) {
                    flipped = false;
                    Log.w("es7", "Can't convert value to boolean", e);
                }
                placeInfo.flipped = flipped;

                // A <view> must be an empty element: the very next tag has to be its end tag, or
                // require throws.
                xpp.nextTag();
                xpp.require(XmlPullParser.END_TAG, null, "view");

                // getIdentifier returns 0 for a name not found in the package, so an unknown id is
                // stored under key 0.
                int resId = res.getIdentifier(placeInfo.id, "id", packageName);
                place.views.put(resId, placeInfo);
            } else {
                ParserUtils.skipTag(xpp);
            }
        }
        xpp.require(XmlPullParser.END_TAG, null, "place");

        return place;
    }

    /**
     * Example: with placeCount 6 and seat number 2, the key placeIndexes[6][2] is looked up in
     * placeMap. A missing key gives null.
     */
    public final PlaceLayout getPlaceLayoutAt(int number) {
        int pos = placeIndexes[placeCount][number];
        return (PlaceLayout) placeMap.get(pos, null);
    }

    /**
     * Inflated from the stub only on first use; if onViewCreated already found R.id.table_dialog
     * in the layout, the stub is never touched.
     */
    public final View getTableDialog() {
        if (tableDialog == null) {
            Log.d("AppServiceFragment", "inflating table dialog for " + this);
            ViewStub stub = (ViewStub) getView().findViewById(R.id.table_dialogViewStub);
            tableDialog = stub.inflate();
        }

        return tableDialog;
    }

    /**
     * Leave: without a seat, the content is hidden and the action is posted at once; with a seat,
     * the user must confirm first. Screenshot: grabs the window, plays a click and flashes the
     * screen white.
     */
    public final void handleClick(int id) {
        if (id == R.id.btnLeaveTable) {
            if (getCurrentPlace() == null) {
                if (gameService != null) {
                    setContentShown(false, false);
                    postToApplication(new DispatchRunnable2(29, this, gameService));
                }
            } else {
                DialogUtils.showConfirmDialog(getActivity(), R.string.leave_table_prompt_title, getString(R.string.leave_table_prompt_msg), new DialogClickHandler(this, 2));
            }
        } else if (id == R.id.btnMakeScreenshot) {
            if (!screenshotInProgress) {
                screenshotInProgress = true;
                View parentView = getView().getRootView();
                MultiModeHandler l = new MultiModeHandler(this, 3);
                // The cache is copied before caching is turned off, so the bitmap stays usable
                // after the cache is let go.
                parentView.setDrawingCacheEnabled(true);
                Bitmap cache = parentView.getDrawingCache();
                Bitmap bitmap = cache == null ? null : Bitmap.createBitmap(cache);
                parentView.setDrawingCacheEnabled(false);
                if (bitmap == null) {
                    // Nothing to show: a new screenshot may be taken.
                    screenshotInProgress = false;
                    return;
                }

                // First screenshot: build the player. If creation or playback throws, the error
                // goes to CrashReporter and cameraSound may stay null, so the next screenshot
                // tries again.
                if (cameraSound == null) {
                    BaseApplication app = getBaseApplication();
                    Uri cameraSoundUri = Uri.parse("file:///system/media/audio/ui/camera_click.ogg");
                    if (cameraSoundUri != null && SoundUtils.isSoundAvailable(app)) {
                        try {
                            cameraSound = MediaPlayer.create(app, cameraSoundUri);
                            cameraSound.setVolume(0.33f, 0.33f);
                            SoundUtils.play(cameraSound, false, true);
                        } catch (Exception e) {
                            CrashReporter.getInstance().report(e);
                        }
                    }
                    if (cameraSound != null) {
                        cameraSound.setOnCompletionListener(null);
                    }
                } else {
                    // Later screenshots replay the same player at a third of full volume, and only
                    // when SoundUtils reports sound as available.
                    BaseApplication app = getBaseApplication();
                    if (cameraSound != null && SoundUtils.isSoundAvailable(app)) {
                        cameraSound.setVolume(0.33f, 0.33f);
                        SoundUtils.play(cameraSound, false, false);
                    }
                }

                // The white overlay fades to 0.9 alpha in 100 ms, then back to 0 over 400 ms
                // starting at 100 ms, so the flash lasts 500 ms. AnimationSet(false) lets each
                // half keep its own interpolator.
                final ScreenshotDisplay manager = new ScreenshotDisplay(l, bitmap);
                final ViewGroup rootView = (ViewGroup) parentView.getRootView();
                final View flashView = new View(parentView.getContext());
                flashView.setBackgroundColor(Color.WHITE);
                rootView.addView(flashView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                rootView.bringChildToFront(flashView);
                Animation fadeIn = new AlphaAnimation(0.0f, 0.9f);
                fadeIn.setDuration(100);
                fadeIn.setInterpolator(new AccelerateInterpolator(1));

                Animation fadeOut = new AlphaAnimation(0.9f, 0.0f);
                //our animation will start just after the first ends
                fadeOut.setStartOffset(100);
                fadeOut.setDuration(400);
                fadeOut.setInterpolator(new DecelerateInterpolator(1));

                final AnimationSet anim = new AnimationSet(false);
                anim.addAnimation(fadeIn);
                anim.addAnimation(fadeOut);
                flashView.startAnimation(anim);
                flashView.setVisibility(View.VISIBLE);

                // The listener receives the overlay, the root and the display built from the
                // bitmap, so it can act on all three when the flash ends.
                anim.setAnimationListener(new ScreenshotAnimationListener(flashView, rootView, manager));
            }
        } else if (id == R.id.btnLocalMenu) {
            showLocalMenu();
        } else if (id == R.id.inviteToTable) {
            // Request code 2 is the one onActivityResult handles as an invite.
            Intent intent = IntentFactory.createIntent("ACTION_INVITE_TO_TABLE");
            intent.putExtra("tableId", tableId);
            startActivityForResult(intent, 2);
        } else if (id == R.id.spectators) {
            FragmentManager fm = getFragmentManager();
            SpectatorsListDialogFragment dialog = new SpectatorsListDialogFragment();
            Bundle args = new Bundle();
            args.putLong("tableId", tableId);
            dialog.setArguments(args);
            dialog.show(fm, "spectators_list_dialog");
        } else if (id == R.id.settings) {
            Intent intent = IntentFactory.createIntent("ACTION_SHOW_SETTINGS");
            startActivity(intent);
        } else if (id == R.id.tournamentInfo) {
            // Opens only for a tournament table with a positive id.
            if (isTournament && (tournamentId > 0)) {
                Intent intent = IntentFactory.createIntent("ACTION_TOURNAMENT_INFO");
                intent.putExtra("tournamentId", tournamentId);
                startActivity(intent);
            }
        }
    }

    public void showLocalMenu() {
        //default implementation does nothing
    }

    /** A table action or event (TableHost). */
    public void onGameAction(Bundle data, String type) {

    }

    /** The table's whole state, on subscribing and after a rejoin (TableHost). */
    public void onTableStateRestored(Bundle data, ArrayList tables) {

    }

    /** A place action or event (TableHost). */
    public void onPlaceAction(Bundle data, String s) {
    }

    /**
     * Reads the table's limits; when maxbuyin is missing, the minimum becomes the maximum.
     * Example: minbuyin 100 with no maxbuyin gives a maximum of 100, so a player with
     * currentUserBuyIn 80 and currentUserBuyInAdded 20 reaches 100 >= 100 and gets the limit toast
     * instead of the screen.
     */
    public final void showAddBuyIn(Bundle data) {
        List params = ((TableDetails) tableInfo.message).settings.params;
        Integer minBuyInParam = ResourceHelper.getIntParam("minbuyin", params);
        Long minBuyIn = minBuyInParam == null ? null : Long.valueOf(minBuyInParam.longValue());
        Integer maxBuyInParam = ResourceHelper.getIntParam("maxbuyin", params);
        Long maxBuyIn;
        if (maxBuyInParam == null) {
            // Without an upper limit the minimum is the only allowed buy-in
            Integer fallbackParam = ResourceHelper.getIntParam("minbuyin", params);
            maxBuyIn = fallbackParam != null ? Long.valueOf(fallbackParam.longValue()) : null;
        } else {
            maxBuyIn = maxBuyInParam.longValue();
        }
        long currentBuyIn = 0L;
        long currentBuyInAdded;
        if (data != null) {
            currentBuyIn = data.getLong("currentUserBuyIn", 0L);
            currentBuyInAdded = data.getLong("currentUserBuyInAdded", 0L);
        } else {
            currentBuyInAdded = 0L;
        }
        if (currentBuyIn + currentBuyInAdded >= maxBuyIn) {
            showToast(getString(R.string.table_toast_add_buyin_limit_reached));
            return;
        }
        Intent intent = IntentFactory.createIntent("ACTION_ADD_BUYIN");
        Bundle extras = new Bundle();
        extras.putLong("currentUserBuyIn", currentBuyIn);
        extras.putLong("currentUserBuyInAdded", currentBuyInAdded);
        // The table the screen adds the buy-in at.
        extras.putLong("tableId", tableId);
        // Values in data replace the table limits only for what the buy-in screen receives; the
        // limit check above has already used the table's values.
        if (data != null) {
            minBuyIn = data.getLong("minBuyIn", minBuyIn.longValue());
            maxBuyIn = data.getLong("maxBuyIn", maxBuyIn);
            if (data.containsKey("errText")) {
                extras.putString("errText", data.getString("errText"));
            }
        }
        extras.putLong("minBuyIn", minBuyIn);
        extras.putLong("maxBuyIn", maxBuyIn);
        extras.putString("gameMoneyType", ResourceHelper.getStringParam("gamemoney", params));
        intent.putExtras(extras);
        // Request code 0; the base class gets this result, since onActivityResult here handles
        // only code 2.
        startActivityForResult(intent, 0);
    }

    /**
     * Shows a dialog that has only the message and the given timer view. Any other dialog is
     * hidden first, the title and both buttons are cleared, and the button panel is hidden when
     * either button exists.
     */
    public final void showDialog(Enum dialogId, String message, TimerView timerView) {
        if (dialogType != null) {
            hideDialog(dialogType);
        }
        View dialog = getTableDialog();
        dialog.setVisibility(View.VISIBLE);

        TextView defaultTitle = (TextView) dialog.findViewById(R.id.title);
        ViewUtils.setTextOrHide(defaultTitle, null);
        TextView defaultMessage = (TextView) dialog.findViewById(R.id.message);
        ViewUtils.setTextOrHide(defaultMessage, message);
        ViewGroup contents = (ViewGroup) dialog.findViewById(R.id.customPanel);
        contents.removeAllViews();
        contents.setVisibility(View.VISIBLE);
        contents.addView(timerView);

        TextView button1 = (TextView) dialog.findViewById(R.id.button1);

        if (button1 != null) {
            ViewUtils.setTextOrHide(button1, null);
            button1.setOnClickListener(null);
        }
        TextView button2 = (TextView) dialog.findViewById(R.id.button2);
        if (button2 != null) {
            ViewUtils.setTextOrHide(button2, null);
            button2.setOnClickListener(null);
        }
        if ((button1 != null) || (button2 != null)) {
            View customPanel = dialog.findViewById(R.id.buttonPanel);
            if (customPanel != null) {
                customPanel.setVisibility(View.GONE);
            }
        }
        dialogType = dialogId;
    }

    /**
     * Has no effect when another dialog has replaced the one named, so a late hide cannot close
     * the newer dialog.
     */
    public final void hideDialog(Enum dialogId) {
        if (dialogType == dialogId) {
            dialogType = null;
            getTableDialog().setVisibility(View.GONE);
        }
    }

    /**
     * Starts the fade-in only for the queue head, and only once. A toast added while another is
     * showing waits, because the head is already marked shown.
     */
    public final void showNextToast() {
        ToastMessage toastMessage = (ToastMessage) messageQueue.peek();
        if ((toastMessage != null) && !toastMessage.shown) {
            toastMessage.shown = true;
            toastText.setText(toastMessage.text);
            toastText.setVisibility(View.VISIBLE);
            Animator anim = AnimatorInflater.loadAnimator(toastText.getContext(), R.animator.fade_in);
            anim.setTarget(toastText);
            anim.addListener(new ToastAnimatorListener(0, this, toastMessage));
            anim.start();
        }
    }

    /**
     * The display time comes from resources; the toast is queued and shown at once only if the
     * queue was empty.
     */
    public final void showToast(String text) {
        ToastMessage m = new ToastMessage();
        m.text = text;
        m.duration = getResources().getInteger(R.integer.table_toast_message_show_duration);
        messageQueue.offer(m);
        showNextToast();
    }

    // Chat part

    public ChatAdapter chatList_adapter;
    /**
     * Chat controls tagged "dependsOnActiveChat" are enabled only when the chat is active and the
     * player-messages setting is on.
     */
    public final void updateChatEnabled(boolean isActiveChat) {
        if (chatPanel != null) {
            isActiveChat = isActiveChat & getBaseApplication().isShowPlayersMessages();
            ArrayList<View> views = new ArrayList<View>();
            ViewUtils.collectViewsByTag(chatPanel, "dependsOnActiveChat", views);
            for (View view : views) {
                view.setEnabled(isActiveChat);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            handleClick(v.getId());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        flowManager = new TagLogger(null);
        animationQueue = new AnimationQueue();

        String[] tags = {"pick_contact_dialog", "spectators_list_dialog", "save_screenshot_dialog"};
        for (String tag : tags) {
            DialogFragment dialog = (DialogFragment) getFragmentManager().findFragmentByTag(tag);
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        chatCallbacks = new ChatCallbacks(this, 1);
        Activity activity = getActivity();
        ChatAdapter adapter = new ChatAdapter(activity, R.layout.game_chat_message);
        adapter.callbacks = chatCallbacks;
        adapter.antialiasingDisabled = activity.getResources().getBoolean(R.bool.disable_antialiasing_in_gameplay);
        chatList_adapter = adapter;
        ChatDecorator chatListDecorator = new ChatDecorator(chatList_adapter);
        chatListDecorator.enabled = true;
        chatList_adapter.decorator = chatListDecorator;

        rosterContact = new RosterContact(getActivity(), null, new TaggedWrapper(this, 10), chatList_adapter);
        chatList_adapter.eventHandler = new EventHandler(this, 1);

        BaseApplication app = getBaseApplication();
        boolean currentEnabledValue = app.isShowPlayersMessages();
        if (chatListDecorator.enabled != currentEnabledValue) {
            chatListDecorator.enabled = currentEnabledValue;
        }
        app.preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.chat_message_edit_menu, menu);
    }

    @Override
    public void onDestroy() {
        BaseApplication app = getBaseApplication();
        app.preferences.unregisterOnSharedPreferenceChangeListener(this);
        for (int i = 0; i < placeViews.size(); i++) {
            TablePlaceView presenter = (TablePlaceView) (BaseSeatPresenter) placeViews.valueAt(i);
            // Remove everything still attached to the place
            while (true) {
                ObjectHolder holder = presenter.timers;
                IntKeyMap items = (IntKeyMap) holder.primary;
                if (items.size() <= 0) {
                    break;
                }
                ((CountdownTimer) items.valueAt(0)).finish();
            }
            LibGdxTextureViewApplication spineApplication = presenter.spineView;
            if (spineApplication.initialized) {
                spineApplication.onDestroy();
                spineApplication.initialized = false;
            }
            presenter.release();
            presenter.layoutGrid.setTag(null);
            ((ArrayList) presenter.timers.secondary).remove(presenter);
        }
        if (cameraSound != null) {
            cameraSound.release();
            cameraSound = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.pickSmile) {
            if (chatPanel.getVisibility() == View.VISIBLE) {
                FragmentManager fm = getFragmentManager();
                PickSmileDialog dialog = new PickSmileDialog(smileSource);
                dialog.show(fm, "pick_smile");
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("key_settings_show_players_messages".equals(key)) {
            onPlayersMessagesChanged(getBaseApplication().isShowPlayersMessages());
        }
    }

    public void onPlayersMessagesChanged(boolean isActiveChat) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        toastText = (TextView) view.findViewById(R.id.table_toast);
        tableDialog = view.findViewById(R.id.table_dialog);
        tableDialogPane = view.findViewById(R.id.table_dialog_pane);

        View btnLocalMenu = view.findViewById(R.id.btnLocalMenu);
        if (btnLocalMenu != null) {
            btnLocalMenu.setOnClickListener(this);
        }
        // The leave and spectators buttons go to handleClick like the menu and screenshot buttons.
        View btnLeaveTable = view.findViewById(R.id.btnLeaveTable);
        if (btnLeaveTable != null) {
            btnLeaveTable.setOnClickListener(this);
        }
        View spectators = view.findViewById(R.id.spectators);
        if (spectators != null) {
            spectators.setOnClickListener(this);
        }

        super.onViewCreated(view, savedInstanceState);

        // Presenters are stored under keys 1..placeCount. bindToPlaceIndex and getPlaceLayoutAt get the
        // zero-based index i. createPlace is asked for i + 1.
        this.placeViews = new SparseArray(placeCount);
        for (int i = 0; i < placeCount; i++) {
            final BaseSeatPresenter presenter = createPlace(i + 1);
            final TablePlaceView place = (TablePlaceView) presenter;

            // The seat's views are added to the place holder at the current position of
            // holder_area, so they come before that child in the holder's order.
            place.layoutGrid = (CellLayout) place.fragment.getView().findViewById(R.id.place_holder);
            place.rootLayout = (CellLayout) ViewUtils.inflate(place.layoutGrid.getContext(), R.layout.place_new, place.layoutGrid);
            place.layoutGrid.addView(place.rootLayout, place.layoutGrid.indexOfChild(place.layoutGrid.findViewById(R.id.holder_area)));

            View seatRoot = place.rootLayout;

            place.nameText = (TextView) seatRoot.findViewById(R.id.placeNickname);
            place.moneyText = (TextView) seatRoot.findViewById(R.id.placeBalance);
            place.avatarView = (AvatarView) seatRoot.findViewById(R.id.placeAvatar);
            place.pulseView = seatRoot.findViewById(R.id.placePulse);

            // Fades the mover's pulse in and out over 1500 ms. A repeat count of -1 repeats it
            // forever. It is only configured here, not started.
            place.pulseAnimator = ObjectAnimator.ofFloat(place.pulseView, "alpha", 0.0F, 1.0F, 0.0F);
            place.pulseAnimator.setInterpolator(new LinearInterpolator());
            place.pulseAnimator.setDuration(1500L);
            place.pulseAnimator.setRepeatCount(-1);

            place.cardsLayout = (CellLayout) seatRoot.findViewById(R.id.placeHoleCardContent);
            place.sharePairView = place.findView(R.id.share_pair);

            place.primaryCards = new CardPair((CardView) seatRoot.findViewById(R.id.placeCard1), (CardView) seatRoot.findViewById(R.id.placeCard2));

            place.firstCard = (CardView) seatRoot.findViewById(R.id.placeSplitCard1);
            place.secondCard = (CardView) seatRoot.findViewById(R.id.placeSplitCard2);
            place.handCardsView = place.findView(R.id.hand_cards);
            place.secondaryCards = new CardPair(place.firstCard, place.secondCard);

            place.betView = (BetView) place.findView(R.id.placeBetValue);
            place.betContent = place.findView(R.id.placeBetContent);
            place.timerBar = (TextView) seatRoot.findViewById(R.id.placeTimer);
            place.wonBalanceText = (TextView) seatRoot.findViewById(R.id.placeWonBalance);
            place.awardView = (LastUserAwardView) seatRoot.findViewById(R.id.placeLastAward);
            place.awardView.setHighLevelAward(true);
            place.careerLevelView = (UserCareerLevelView) seatRoot.findViewById(R.id.placeLevelView);
            place.dealerBadge = place.findView(R.id.dealer_button);

            // Character area
            place.spineView = (SpineTextureView) place.findView(R.id.spine_avatar);
            place.spineController = new SpineController();
            place.spineView.init(place.spineController, new SpineConfig());

            place.actionLabel = (TextView) seatRoot.findViewById(2131427984);
            // The last move's title: the same label under the name the move tasks use.
            place.titleText = place.actionLabel;
            place.messageText = (TextView) place.findView(R.id.placeMessage);
            place.statusText = (TextView) seatRoot.findViewById(R.id.placeStatus);
            place.actionButton = seatRoot.findViewById(R.id.placeActionButton);
            place.overlayView = seatRoot.findViewById(R.id.placeOverlay);

            // Views with no id are left out of viewsById.
            place.setActionText(-1);

            // Index place views by id
            List<View> views = ViewUtils.findViewsByType(seatRoot, View.class);
            place.viewsById = new IntKeyMap(views.size());
            for (View v : views) {
                int id = v.getId();
                if (id != View.NO_ID) {
                    place.viewsById.put(id, v);
                }
            }

            // Set default place state
            place.setHighlighted(false);
            place.showMessage("");
            place.setPlaceEmpty(true);

            // Stored under i + 1, while the layout uses the zero-based index i.
            place.bindToPlaceIndex(i, getPlaceLayoutAt(i));
            placeViews.put(i + 1, presenter);
        }

        fullScreenChatStub = (ViewStub) view.findViewById(R.id.fullScreenChatFrameStub);
        if (fullScreenChatStub != null) {
            // This listener runs when the full-screen chat stub is inflated.
            fullScreenChatStub.setOnInflateListener(new FullScreenChatInflateListener(this));
        }

        // The touch, scroll, click and key listeners all report to the same chat callbacks. The
        // tag_visible tag set here is what resetChatPanel checks before showing the list again.
        chatList = (ListView) view.findViewById(R.id.chat);
        if (chatList != null) {
            ChatCallbacks callbacks = chatCallbacks;
            ChatTouchListener listener = new ChatTouchListener();
            listener.touching = false;
            listener.bounds = new Rect();
            listener.callbacks = callbacks;
            chatList.setOnTouchListener(listener);
            chatList.setOnScrollListener(new ChatScrollListener(listener, 2));
            chatList.setOnItemClickListener(new ChatItemClickListener(callbacks, 3));
            chatList.setOnKeyListener(new ChatKeyListener(callbacks));
            chatList.setTag(R.id.tag_visible, true);
            final ListView chatViewFinal = chatList;
            chatViewFinal.post(new TaskRunnable3(this, 3));
        }
        View btnMakeScreenshot = view.findViewById(R.id.btnMakeScreenshot);
        if (btnMakeScreenshot != null) {
            btnMakeScreenshot.setOnClickListener(this);
        }

        // Turns antialiasing off for every TextView in the view when the resource flag asks for
        // it; the chat adapter gets the same flag in onCreate.
        if (getResources().getBoolean(R.bool.disable_antialiasing_in_gameplay)) {
            for (TextView tv : ViewUtils.findViewsByType(view, TextView.class)) {
                tv.getPaint().setAntiAlias(false);
            }
        }
    }

    @Override
    public final void onContactSelected(IRosterEntry contact, Bundle args) {
        if (contact != null) {
            long userId = FriendItem.userIdOf(contact.jid);
            String str = contact.name;
            Activity activity = getActivity();
            getBaseApplication().postToExecutor(new RosterEventRunnable(this, userId, activity, str, 1));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2) {
            // Invite a player to the table
            if (resultCode == -1) { // Player selected
                long userId = data.getLongExtra("userId", -1);
                String userNick = data.getStringExtra("nick");

                if ((userId > 0) && !StringUtils4.isEmpty(userNick)) {
                    Activity activity = getActivity();
                    getBaseApplication().postToExecutor(new RosterEventRunnable(this, userId, activity, userNick, 1));
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Sends only when a friends service is attached, the text is not blank and the contact has an
     * address; the actual send is posted to the application.
     */
    public final boolean sendMessage(String messageText) {
        FriendsService service = rosterContact.friendsService;
        if ((service != null) && !StringUtils4.isBlank(messageText) && (rosterContact.contactJid != null)) {
            postToApplication(new TaskRunnable6(this, service, messageText, 25));
            return true;
        }
        return false;
    }

    /**
     * Clears the input only if the message went out, but always hides the keyboard, drops focus
     * and restores the chat list.
     */
    public final void closeInput() {
        boolean messageSent = sendMessage(messageInput.getText().toString());
        if (messageSent) {
            messageInput.getText().clear();
        }
        ((InputMethodManager) messageInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
        messageInput.clearFocus();
        if ((chatPanel != null) && (chatPanel.getVisibility() == View.VISIBLE)) {
            resetChatPanel();
        }
    }

    /**
     * Shows the chat list again only if its tag_visible tag is true, then reattaches it to the
     * contact and scrolls to the newest message.
     */
    public final void resetChatPanel() {
        chatPanel.setVisibility(View.GONE);
        if (Boolean.TRUE.equals(chatList.getTag(R.id.tag_visible))) {
            chatList.setVisibility(0);
        }
        rosterContact.attachListView(chatList);
        ViewUtils.scrollToBottom(chatList);
    }

    /**
     * Plays only when the resource id is positive, the activity is still running, and sound is
     * enabled (the default is on). With onlyInForeground, this fragment must also be the current
     * one and the activity must not be paused. Returns whether the sound was handed to the player.
     */
    public final boolean playSoundIfEnabled(int soundResId, boolean onlyInForeground, SoundCue soundCue, int flags) {
        if (soundResId > 0) {
            GameplayActivity activity = (GameplayActivity) getActivity();
            BaseApplication app = getBaseApplication();
            if ((activity != null) && !activity.isFinishing() && (app != null) &&
                    app.preferences.getBoolean("settings_sound_enabled", true) &&
                    (!onlyInForeground || ((activity.getCurrentFragment() == this) && !activity.paused))) {
                SoundPlayer handler = activity.soundPlayer;
                handler.play(soundResId, soundCue, flags, 0L, 0.33f);
                return true;
            }
        }
        return false;
    }

    /**
     * Foreground-only, with no cue and no flags.
     */
    public final void playSound(int soundResId) {
        playSoundIfEnabled(soundResId, true, null, 0);
    }
}
