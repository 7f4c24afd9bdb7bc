package com.renlano.client.android.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.LruCache;
import android.util.SparseArray;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.ActionService;
import com.renlano.client.android.services.gameservice.entities.TPTableFactory;
import com.renlano.client.android.services.messaging.IMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.AdsService;
import unnamed.AppUpdateService;
import unnamed.AuthManager;
import unnamed.AuxiliaryService;
import unnamed.AvatarLoader;
import unnamed.BalanceHandler;
import unnamed.CareerListener;
import unnamed.CareerRequestHandler;
import unnamed.ChangeTracker;
import unnamed.ChatSession;
import unnamed.ChatStore;
import unnamed.ConnectionController;
import unnamed.CoupleGameHandler;
import unnamed.DelegateWrapper;
import unnamed.DiskImageCache;
import unnamed.FriendServiceHolder;
import unnamed.GameEventHandler;
import unnamed.GameTableService;
import unnamed.ImageCache;
import unnamed.ImageLoader;
import unnamed.InfoCenter;
import unnamed.IntKeyMap;
import unnamed.IntentFactory;
import unnamed.LoadQueue;
import unnamed.ListenerRegistry;
import unnamed.LookupKey;
import unnamed.MessageHandler;
import unnamed.MessagingService;
import unnamed.MoneyService;
import unnamed.MultiModeHandler;
import unnamed.NotificationBuilder;
import unnamed.NotificationHelper2;
import unnamed.OwnershipType;
import unnamed.PaymentService;
import unnamed.PaymentServiceStub;
import unnamed.PhotoService;
import unnamed.PhotoTask;
import unnamed.PlayerStatisticsService;
import unnamed.ProfileLruCache;
import unnamed.ProfileServiceHost;
import unnamed.RegistrationService;
import unnamed.ServiceBinder;
import unnamed.ServiceListClient;
import unnamed.ServiceNotifier;
import unnamed.ServiceReceiver;
import unnamed.ServiceRegistry2;
import unnamed.ServiceRunnable;
import unnamed.StatisticsRequester;
import unnamed.TableEventListeners;
import unnamed.TableManager;
import unnamed.TableSlots;
import unnamed.TournamentEventDispatcher;
import unnamed.TournamentEventHandler;
import unnamed.TournamentPager;
import unnamed.TournamentService;
import unnamed.UnreadMessagesDbHelper;
import unnamed.UserCareerService;
import unnamed.UserProfileCache;
import unnamed.UserProfileRequest;
import unnamed.UserProfileServiceImpl;

/**
 * Main application service.
 * <p>
 * Creates and hosts the app's client services, the status notifications and the
 * connection to the server, and provides them to the UI components through its binder.
 */
public class AppService extends Service {
	// Tag for logging
	private static final String TAG = "AppService";

	/**
	 * Helper method to create an intent for starting the service.
	 *
	 * @param context The application context
	 * @return Intent that can be used to start AppService
	 */
	public static Intent createIntent(Context context) {
		// The action is derived from TAG. setPackage makes the intent explicit, which Android
		// requires for binding or starting services since API 21.
		Intent intent = new Intent(IntentFactory.makeAction(TAG));
		intent.setPackage(context.getPackageName());
		return intent;
	}

	// Handler for main thread operations
	public Handler handler;

	public NotificationManager notificationManager;

	// Helper for creating and managing notifications
	public NotificationHelper2 notificationHelper;

	// The binder between service and its clients
	public final ServiceBinder binder = new ServiceBinder(this);

	// Helper for managing server connection
	public ConnectionController connectionHelper;

	// Registry for all service components
	public ServiceRegistry2 serviceRegistry;

	public final LinkedBlockingQueue pendingMessages = new LinkedBlockingQueue<>();

	public static final int defaultFlags = 0;

	public InfoCenter userProfileCache;

	// Background execution time limit in milliseconds
	public static final long backgroundTimeLimitMillis = TimeUnit.MINUTES.toMillis(1); // 1 minute

	public boolean serviceStarted;
	public boolean destroyed = false;

	public final ReentrantLock lock = new ReentrantLock();

	/**
	 * Lifecycle method called when service is first bound to a client.
	 * Returns the communication channel to the service.
	 *
	 * @param intent Intent that was used to bind to this service
	 * @return An IBinder through which clients can call on to the service
	 */
	@Override
	public final IBinder onBind(Intent intent) {
		Log.d(TAG, "onBind() intent=" + intent);
		// Every client receives this same binder instance.
		return binder;
	}

	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		Log.d(TAG, "onConfigurationChanged() newConfig=" + newConfig);
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Lifecycle method called when service is first created.
	 * Initializes all core components and registers the client services.
	 */
	@Override
	public final void onCreate() {
		// Initialize handler for main thread operations
		handler = new Handler();

		Log.d(TAG, "onCreate()");
		super.onCreate();

		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

		// When the app never reached the foreground, onCreate stops here. notificationHelper,
		// serviceRegistry, connectionHelper and connectivityReceiver then stay null, which is why
		// onDestroy checks each one. handler is assigned above this point, so it is always set.
		if (!(((BaseApplication)getApplication()).wasInForeground)) {
			Log.d(TAG, "Preventing restart of AppService by system when the process is killed");
			stopSelf();
			return;
		}

		// Initialize notifications helper
		NotificationHelper2 helper = new NotificationHelper2();
		helper.messageHandler = new MessageHandler(helper, 2);
		helper.notificationList = new ArrayList<>();
		helper.service = this;
		helper.notificationManager = notificationManager;
		// Builder keys: 0 is the ongoing status notification, and 1 to 3 are auto-cancelling ones
		// sharing the same icons.
		SparseArray builders = new SparseArray<>();
		helper.builders = builders;
		NotificationHelper2.initChannels(notificationManager);
		Resources resources = getResources();
		// Ongoing status notification
		NotificationBuilder statusBuilder = new NotificationBuilder(this, null);
		statusBuilder.setDefaults(4);
		statusBuilder.setFlag(2, true);
		int statusIcon = R.drawable.app_status_icon;
		statusBuilder.notification.icon = statusIcon;
		int largeIcon = R.drawable.icon;
		statusBuilder.setLargeIcon(BitmapFactory.decodeResource(resources, largeIcon));
		statusBuilder.contentTitle = NotificationBuilder.limitLength(resources.getString(R.string.app_notification_status_name));
		builders.append(0, statusBuilder);
		// Auto-cancelling notifications
		NotificationBuilder builder1 = new NotificationBuilder(this, null);
		builder1.setFlag(16, true);
		builder1.setDefaults(-1);
		builder1.notification.icon = statusIcon;
		builder1.setLargeIcon(BitmapFactory.decodeResource(resources, largeIcon));
		builders.append(1, builder1);
		NotificationBuilder builder2 = new NotificationBuilder(this, null);
		builder2.setFlag(16, true);
		builder2.setDefaults(-1);
		builder2.notification.icon = statusIcon;
		builder2.setLargeIcon(BitmapFactory.decodeResource(resources, largeIcon));
		builders.append(2, builder2);
		NotificationBuilder builder3 = new NotificationBuilder(this, null);
		builder3.setFlag(16, true);
		builder3.setDefaults(-1);
		builder3.notification.icon = statusIcon;
		builder3.setLargeIcon(BitmapFactory.decodeResource(resources, largeIcon));
		builders.append(3, builder3);
		this.notificationHelper = helper;
		helper.notifier = new ServiceNotifier(this);
		helper.dialogCanceledReceiver = new ServiceReceiver(helper, 1);
		IntentFilter filter = new IntentFilter();
		filter.addAction(IntentFactory.makeAction("ACTION_SHOW_DIALOG_CANCELED"));
		// Registered here and unregistered in onDestroy through helper.service. Both calls must
		// stay paired.
		IntentFactory.registerReceiverCompat(this, helper.dialogCanceledReceiver, filter);
		(helper.preferences = PreferenceManager.getDefaultSharedPreferences(this)).registerOnSharedPreferenceChangeListener(helper);

		InfoCenter infoCenter = new InfoCenter();
		infoCenter.count = 0;
		infoCenter.lock = new Object();
		infoCenter.items = new SparseArray<>();
		infoCenter.pendingItems = new SparseArray<>();
		infoCenter.listeners = new CopyOnWriteArrayList<>();
		this.userProfileCache = infoCenter;

		// Initialize connection controller
		ConnectionController connection = new ConnectionController();
		// Binder.attachInterface makes this object the local implementation for that descriptor
		// string, so the string must match the interface name exactly.
		connection.attachInterface(connection, "com.renlano.client.android.services.clientconnection.IClientConnection");
		connection.authenticated = new AtomicBoolean();
		connection.connection = null;
		connection.connected = false;
		connection.lock = new Object();
		connection.reconnectTask = null;
		connection.appService = this;
		BaseApplication application = (BaseApplication) getApplication();
		connection.application = application;
		connection.nextReconnectDelay = application.getResources().getInteger(R.integer.next_reconnect_delay);
		connection.autoReconnectDuration = application.getResources().getInteger(R.integer.auto_reconnect_duration);
		this.connectionHelper = connection;

		// Initialize service registry and register the client services in order
		serviceRegistry = new ServiceRegistry2(this);

		// The second constructor argument is the service id. The getters below cast
		// serviceRegistry.get(5), get(4) and get(2) to specific types, so those ids must stay
		// bound to these classes.
		ServiceListClient connectionService = new ServiceListClient(this, 1, "Connection Service");
		connectionService.connectionListeners = new ArrayList<>();
		connectionService.stateListeners = new ArrayList<>();
		serviceRegistry.register(connectionService);

		AuthManager authService = new AuthManager(this, 3, "Authenticate Service", false);
		authService.listeners = new ArrayList<>();
		serviceRegistry.register(authService);

		UserProfileServiceImpl profileService = new UserProfileServiceImpl(this, 4, "User Profile Service", true);
		// The profile caches hold at most 100 entries each.
		ProfileLruCache profileCache = new ProfileLruCache(100);
		profileCache.service = profileService;
		profileService.privacyPropertiesCache = profileCache;
		UserProfileCache profileInfoCache = new UserProfileCache(1);
		profileInfoCache.secondary = new UserProfileRequest();
		profileInfoCache.primary = profileService;
		profileInfoCache.cache = new LruCache<>(100);
		profileService.cache = profileInfoCache;
		serviceRegistry.register(profileService);

		MessagingService messagingService = new MessagingService(this, 5, "Messaging Service");
		messagingService.rosterEntries = new HashMap<>();
		messagingService.bookmarks = new HashMap<>();
		messagingService.listeners = new ArrayList<>();
		ChatStore chatStore = new ChatStore();
		chatStore.chats = new HashMap<>();
		chatStore.chatsByName = new HashMap<>();
		chatStore.chatList = new ArrayList<>();
		chatStore.messagingService = messagingService;
		// Restore unread messages saved in the local database
		Cursor cursor = (chatStore.database = new UnreadMessagesDbHelper(messagingService.appService, "unread_messages.db", null, 1).getWritableDatabase())
				.query("unread_messages", UnreadMessagesDbHelper.COLUMNS, null, null, null, null, "timestamp");
		if (cursor != null) {
			// On an empty result moveToFirst() fails and isAfterLast() is already true, so the
			// loop body never runs.
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				String fromJid = cursor.getString(cursor.getColumnIndex("fromJid"));
				String fromName = cursor.getString(cursor.getColumnIndex("fromName"));
				String msgType = cursor.getString(cursor.getColumnIndex("msgType"));
				String msgBody = cursor.getString(cursor.getColumnIndex("msgBody"));
				long timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
				ChatSession chat = chatStore.findChat(fromJid, null);
				if (chat == null) {
					chat = chatStore.createChat(fromJid, null, fromName);
				} else {
					// For an existing chat the name is overwritten on every row, so the newest
					// row's fromName wins.
					chat.name = fromName;
				}
				// A msgType that is not an OwnershipType constant makes valueOf throw
				// IllegalArgumentException, and that aborts onCreate.
				OwnershipType type = OwnershipType.valueOf(msgType);
				// Message ids are assigned per chat in read order, taken from that chat's running
				// counter.
				int messageId = chat.messageCounter++;
				chat.addMessage(new IMessage(fromJid, fromName, msgBody, timestamp, type, messageId), true);
				cursor.moveToNext();
			}
			cursor.close();
		}
		messagingService.chatStore = chatStore;
		ChangeTracker changeTracker = new ChangeTracker();
		changeTracker.source = messagingService;
		changeTracker.previous = new ConcurrentHashMap<>();
		changeTracker.changes = new ConcurrentHashMap<>();
		messagingService.changeTracker = changeTracker;
		serviceRegistry.register(messagingService);

		GameTableService gameService = new GameTableService(this, 2, "Game Service");
		gameService.eventListeners = new TableEventListeners(0);
		gameService.gameEventHandler = new GameEventHandler(gameService);
		gameService.quickGameHandler = new MultiModeHandler(4, false);
		gameService.coupleGameHandler = new CoupleGameHandler(gameService);
		TableManager tableManager = new TableManager();
		tableManager.tables = new HashMap<>();
		tableManager.executor = new TableSlots(tableManager);
		tableManager.appService = this;
		String tableFactoryClassName = getString(R.string.class_TableFactory_name);
		try {
			// The factory class is named in a string resource. If creation fails, the error is
			// only logged and tableFactory stays null.
			tableManager.tableFactory = (TPTableFactory) Class.forName(tableFactoryClassName).newInstance();
		} catch (Exception e) {
			Log.e("et0", "Can't create the TableFactory, please check the 'strings.xml' ('class_TableFactory_name')", e);
		}
		gameService.tableManager = tableManager;
		gameService.singleTableMode = getResources().getBoolean(R.bool.is_single_table_mode);
		serviceRegistry.register(gameService);

		TournamentService tournamentService = new TournamentService(this, 16, "Tournament Service");
		tournamentService.tournamentListListeners = new ListenerRegistry();
		TournamentEventDispatcher dispatcher = tournamentService.dispatcher = new TournamentEventDispatcher(tournamentService);
		tournamentService.tournaments = new HashMap<>();
		tournamentService.registrations = new HashMap<>();
		tournamentService.tables = new HashMap<>();
		dispatcher.addHandler(new TournamentEventHandler(tournamentService));
		int pageSize = tournamentService.settings().pageSize();
		// The pager uses the first configured tournament type. An empty type array throws
		// ArrayIndexOutOfBoundsException here.
		int tournamentType = tournamentService.settings().tournamentTypes()[0];
		TournamentPager pager = new TournamentPager();
		pager.service = tournamentService;
		pager.pages = new HashMap<>();
		pager.pageSize = pageSize;
		pager.type = tournamentType;
		tournamentService.pager = pager;
		tournamentService.registrationResultListener = new DelegateWrapper((Object) null);
		serviceRegistry.register(tournamentService);

		PhotoService photoService = new PhotoService(this, 13, "Photo Service", true);
		DiskImageCache avatarsDiskCache = new DiskImageCache(this, "avatarscache");
		// Avatars get a memory fraction of 0.125 and other images 0.05.
		avatarsDiskCache.setMemoryFraction(0.125F);
		DiskImageCache imagesDiskCache = new DiskImageCache(this, "imagescache");
		imagesDiskCache.setMemoryFraction(0.05F);
		imagesDiskCache.maxSize = Long.MAX_VALUE;
		photoService.avatarCache = new ImageCache(avatarsDiskCache);
		photoService.imageCache = new ImageCache(imagesDiskCache);
		photoService.registerListener(new PhotoTask(photoService, 0));
		ImageCache avatarCache = photoService.avatarCache;
		AvatarLoader avatarLoader = new AvatarLoader();
		avatarLoader.queue = new LoadQueue();
		avatarLoader.requests = new LongSparseArray();
		avatarLoader.paused = false;
		avatarLoader.photoService = photoService;
		avatarLoader.cache = avatarCache;
		photoService.avatarLoader = avatarLoader;
		ImageCache imageCache = photoService.imageCache;
		photoService.imageLoader = new ImageLoader(photoService, imageCache);
		serviceRegistry.register(photoService);

		MoneyService moneyService = new MoneyService(this, 8, "Money Service", true);
		moneyService.balanceHandler = new BalanceHandler(moneyService);
		serviceRegistry.register(moneyService);

		PaymentService paymentService = new PaymentService(this, 17, "Payment Service", true);
		paymentService.listeners = new TableEventListeners(0);
		paymentService.purchaseHandler = new PaymentServiceStub(paymentService);
		serviceRegistry.register(paymentService);

		PlayerStatisticsService statisticsService = new PlayerStatisticsService(this, 18, "Player Statistics Service", true);
		statisticsService.statsById = new IntKeyMap();
		StatisticsRequester requester = new StatisticsRequester();
		requester.service = statisticsService;
		statisticsService.requester = requester;
		UserProfileCache statisticsCache = new UserProfileCache(0);
		statisticsCache.primary = new LookupKey();
		statisticsCache.secondary = statisticsService;
		statisticsCache.cache = new LruCache<>(100);
		statisticsService.statisticsCache = statisticsCache;
		serviceRegistry.register(statisticsService);

		serviceRegistry.register(new FriendServiceHolder(this, 15, "Friends Service", true));

		AdsService adsService = new AdsService(this, 12, "Ads Service", true);
		adsService.initialized = false;
		adsService.listeners = new CopyOnWriteArrayList<>();
		adsService.providers = new ArrayList<>();
		serviceRegistry.register(adsService);

		serviceRegistry.register(new RegistrationService(this, 7, "Registration Service", false));
		serviceRegistry.register(new AppUpdateService(this, 6, "Application Update Service", false));
		serviceRegistry.register(new ActionService(this));

		UserCareerService careerService = new UserCareerService(this, 26, "User Career Service", true);
		careerService.careerListener = new CareerListener(careerService);
		careerService.requestHandler = new CareerRequestHandler(careerService);
		serviceRegistry.register(careerService);

		serviceRegistry.register(new AuxiliaryService(this));
		Log.d(TAG, "Service created");
	
		// Register for network connectivity changes
		Log.d(TAG, "Registering broadcast receiver of internet connection status");
		// Unregistered in onDestroy. A stopped onCreate never reaches this line, so the receiver
		// stays null.
		connectivityReceiver = new ServiceReceiver(this, 2);
		IntentFilter connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		IntentFactory.registerReceiverCompat(this, connectivityReceiver, connectivityFilter);

		// Initialize background execution time tracking
		Log.d(TAG, "startBackgroundExecutionTimeLimitCheck");
		// elapsedRealtimeNanos() is monotonic and keeps counting in deep sleep, so wall-clock
		// changes do not affect the measured time.
		lastBackgroundCheckTime = SystemClock.elapsedRealtimeNanos();
		Log.d(TAG, "scheduleBackgroundExecutionTimeLimitCheck");
		// The first background time limit check runs one minute after creation. onDestroy cancels
		// it with removeCallbacksAndMessages.
		handler.postDelayed(new ServiceRunnable(this, 2), backgroundTimeLimitMillis);
	}

	/**
	 * Lifecycle method called when service is being destroyed.
	 * Cleans up resources and unregisters receivers.
	 */
	@Override
	public final void onDestroy() {
		Log.d(TAG, "onDestroy()");
		super.onDestroy();

		// Unregister network connectivity receiver
		if (connectivityReceiver != null) {
			Log.d(TAG, "Unregistering broadcast receiver of internet connection status");
			unregisterReceiver(connectivityReceiver);
		}

		// Clean up notification helper
		NotificationHelper2 helper = this.notificationHelper;
		if (helper != null) {
			helper.service.unregisterReceiver(helper.dialogCanceledReceiver);
			helper.preferences.unregisterOnSharedPreferenceChangeListener(helper);
			helper.notificationList.clear();
		}

		// Cancel all notifications
		if (notificationManager != null) {
			try {
				// A SecurityException is ignored so the rest of the teardown still runs.
				notificationManager.cancelAll();
			} catch (SecurityException e) {
			}
		}

		// Notify all services about service destruction
		if (serviceRegistry != null) {
			// Each service's onDestroy is wrapped on its own, so one failing service does not stop
			// the others from being notified.
			for (int i = 0; i < serviceRegistry.services.size(); i++) {
				ProfileServiceHost service = (ProfileServiceHost) serviceRegistry.services.valueAt(i);
				try {
					service.onDestroy();
				} catch (Exception e) {
					Log.e(TAG, "dispatch onDestroy() to " + service, e);
				}
			}
		}

		// Close connection
		if (connectionHelper != null) {
			((BaseApplication)getApplication()).postToExecutor(new ServiceRunnable(this, 1));
		}

		Log.d(TAG, "Service destroyed");

		// Drops the pending background check and every other posted callback, so none of them runs
		// after destruction.
		handler.removeCallbacksAndMessages(null);
	}

	/**
	 * Lifecycle method called when the system is running low on memory.
	 */
	@Override
	public final void onLowMemory() {
		Log.d(TAG, "onLowMemory()");
		super.onLowMemory();
	}

	/**
	 * Lifecycle method called when a client re-binds to the service.
	 * This is called after the service's onUnbind() has been called.
	 *
	 * @param intent The Intent that was used to bind to this service
	 */
	@Override
	public final void onRebind(Intent intent) {
		Log.d(TAG, "onRebind() intent=" + intent);
		super.onRebind(intent);
	}

	/**
	 * Lifecycle method called when service is being started.
	 * Shows the status notification or moves the service to the foreground.
	 *
	 * @param intent The Intent that was used to start the service
	 * @param flags Additional data about this start request
	 * @param startId A unique integer representing this specific request to start
	 * @return Service mode flag indicating how system should handle service if killed
	 */
	@Override
	public final int onStartCommand(Intent intent, int flags, int startId) {
		Log.d(TAG, "onStartCommand() intent=" + intent + " flags=" + flags + " startId=" + startId);

		// Before API 26 only post the status notification; up to API 33 run as a foreground service
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Below API 26 the status notification is posted with id 0. notificationHelper is null
            // when onCreate stopped early.
            if (notificationHelper != null) {
                Notification notification = notificationHelper.createStatusNotification();
                notificationHelper.notificationManager.notify(0, notification);
            }
        } else if (Build.VERSION.SDK_INT <= 33) {
            // From API 26 through 33 the service enters the foreground with notification id 1.
            // Above 33 neither path runs.
            if (notificationHelper != null) {
                startForeground(1, notificationHelper.createStatusNotification());
            }
        }
		// Service will not be recreated if killed by system
		return START_NOT_STICKY;
	}

	/**
	 * Lifecycle method called when the user removes the app from recents.
	 * Cancels the notifications and stops the service.
	 *
	 * @param rootIntent The root intent that was used to start the task
	 */
	@Override
	public final void onTaskRemoved(Intent rootIntent) {
		Log.d(TAG, "onTaskRemoved() rootIntent=" + rootIntent);
		// Cancel all notifications when user removes app from recent apps
		if (notificationManager != null) {
			try {
				notificationManager.cancelAll();
			} catch (SecurityException e) {
			}
		}
		super.onTaskRemoved(rootIntent);
		// The returned START_NOT_STICKY means the system does not recreate the stopped service.
		stopSelf();
	}

	/**
	 * Lifecycle method called when the system asks to trim memory.
	 * From the moderate level on, the registered services are notified.
	 *
	 * @param level The trim memory level
	 */
	@Override
	public final void onTrimMemory(int level) {
		Log.d(TAG, "onTrimMemory() level=" + level);
		// 60 is ComponentCallbacks2.TRIM_MEMORY_MODERATE. This level and the higher ones notify
		// every service, while lower levels are only logged.
		if (level >= 60) {
			if (serviceRegistry != null) {
				for (int i = 0; i < serviceRegistry.services.size(); i++) {
					ProfileServiceHost service = (ProfileServiceHost) serviceRegistry.services.valueAt(i);
					try {
						// Each call is wrapped on its own, so one throwing service does not skip
						// the rest.
						service.onLowMemory();
					} catch (Exception e) {
						Log.e(TAG, "dispatch onLowMemory() to " + service, e);
					}
				}
			}
		}
		super.onTrimMemory(level);
	}

	/**
	 * Lifecycle method called when all clients have disconnected from the service.
	 *
	 * @param intent The Intent that was used to bind to this service
	 */
	@Override
	public final boolean onUnbind(Intent intent) {
		Log.d(TAG, "onUnbind() intent=" + intent);
		return super.onUnbind(intent);
	}

	/**
	 * Returns the messaging service for chat functionality.
	 *
	 * @return The MessagingService instance
	 */
	public final MessagingService getMessagingService() {
		// serviceRegistry is null when onCreate stopped early. Id 5 must belong to
		// MessagingService, or the cast throws ClassCastException.
		return (MessagingService) serviceRegistry.get(5);
	}

	/**
	 * Returns the user profile service for managing user data.
	 *
	 * @return The UserProfileServiceImpl instance
	 */
	public final UserProfileServiceImpl getUserProfileService() {
		// Id 4 must belong to UserProfileServiceImpl, or the cast throws ClassCastException.
		return (UserProfileServiceImpl) serviceRegistry.get(4);
	}

	/**
	 * Returns the game service for managing game tables and gameplay.
	 *
	 * @return The GameTableService instance
	 */
	public final GameTableService getGameService() {
		// Id 2 must belong to GameTableService, or the cast throws ClassCastException.
		return (GameTableService) serviceRegistry.get(2);
	}

	// Start time of the background execution time limit check, in nanoseconds
	public long lastBackgroundCheckTime;

	// Receiver for network connectivity changes
	public ServiceReceiver connectivityReceiver;
}
