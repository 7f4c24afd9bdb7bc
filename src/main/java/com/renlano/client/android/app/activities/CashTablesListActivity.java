/*
 * Lists cash game tables below a row of wheel filters. Once the app service is bound, a loader
 * delivers the filter parameters. The activity then restores the user's saved customisations, sets
 * the chips or JM mode on the selected filter, listens to every filter model and builds a wheel
 * for each discrete filter in the hierarchy. Each filter change rebuilds the wheels when the
 * hierarchy may differ, resubscribes the nested list fragment and saves the filters. The fragment
 * keeps the tables its events listener reports, shows those that pass the show-full and show-empty
 * settings, and subscribes through the service off the main thread.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Toast;

import antistatic.spinnerwheel.WheelHorizontalView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AbstractNullBase;
import unnamed.AppUtils;
import unnamed.ClickListenerHost;
import unnamed.DateTimeHolder;
import unnamed.DateTimeSync;
import unnamed.FilterChangeListener;
import unnamed.FilterUpdateListener;
import unnamed.AppService2;
import unnamed.CashTableItem;
import unnamed.LoaderHelper;
import unnamed.ParameterInfo;
import unnamed.ParameterType;
import unnamed.TableEventsListenerStub;
import unnamed.TableGameService;
import unnamed.TablesLoader;
import unnamed.TaskRunnable4;
import unnamed.WheelFilter;

public class CashTablesListActivity extends BaseAppServiceActivity
		implements FilterChangeListener, LoaderManager.LoaderCallbacks<List<IGeneralizedParameters>> {

	/**
	 * Found by id in the layout; onFilterChanged uses it without a null check, so the layout must
	 * hold this fragment.
	 */
	public CashTablesListFragment tablesListFragment;

	/**
	 * Null until the loader delivers; the fragment also subscribes with these filters.
	 */
	public List<IGeneralizedParameters> filterParams;
	/**
	 * Both flags are set and cleared within a single onFilterChanged call.
	 */
	public boolean filtersChanged = false;
	public boolean subscribeNeeded = false;


    //
	// Activity lifecycle
	//
	@Override
	public final void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    Intent intent = getIntent();
	    String action = intent.getAction();
	    // The action suffix picks chips or JM tables. commit() writes synchronously, so
	    // onLoadFinished reads the new value. A null action keeps the stored choice.
	    if (action != null && action.endsWith("ACTION_SHOW_JM_CASH_TABLES"))
		    preferences.edit().putBoolean("key_settings_is_show_chips_cash_tables", false).commit();
	    else if (action != null && action.endsWith("ACTION_SHOW_CHIPS_CASH_TABLES"))
		    preferences.edit().putBoolean("key_settings_is_show_chips_cash_tables", true).commit();

	    setContentView(R.layout.cash_tables_list);
	    tablesListFragment = (CashTablesListFragment) getFragmentManager().findFragmentById(R.id.tablesList);
	}


	@Override
	public final void onServiceBound(AppService2 service) {
		super.onServiceBound(service);
		Log.d("BaseActivity", "requestFilters()");
		// The loader starts only while the filter parameters are missing, so binding again after a
		// load keeps the current filters.
		if (filterParams == null)
			LoaderHelper.startLoader(this, this);
	}


	//
	// LoaderManager.LoaderCallbacks implementation
	//
	@Override
	public final Loader<List<IGeneralizedParameters>> onCreateLoader(int id, Bundle args) {
		showProgress(true, false);
		AppService2 appService = service;
		int userId = app.getUserId();
		TablesLoader loader = new TablesLoader(this);
		loader.userId = userId;
		try {
			// If this fails, the loader is still returned, just without a table game service.
			loader.tableGameService = appService.getTableGameService();
		} catch (RemoteException e) {
			Log.w("BaseActivity", "Can't get table game service", e);
		}
		return loader;
	}


	@Override
	public final void onLoadFinished(Loader<List<IGeneralizedParameters>> loader, List<IGeneralizedParameters> data) {
		LoaderHelper.finishLoader(this, loader, data);
		showProgress(false, true);

		filterParams = data;
		if (filterParams != null) {
		    DateTimeHolder currentFilter = null;
		    for (int i = 0; i < filterParams.size(); ++i) {
		    	// The first parameter model for which findSelected returns a holder is kept; this
		    	// lookup runs before the saved customisations are loaded.
		    	currentFilter = DateTimeSync.findSelected(filterParams.get(i).model);
		    	if (currentFilter != null)
		    		break;
		    }
		    DateTimeSync.loadParameters(preferences, filterParams, "key_user_customized_filters");
            if (currentFilter != null) {
            	// Defaults to chips when onCreate never stored a choice.
            	boolean isShowChips = preferences.getBoolean("key_settings_is_show_chips_cash_tables", true);
            	currentFilter.setMode(isShowChips ? "chips" : "jm");
            }

            // Parameters without a model get no listener.
            for (int i = 0; i < filterParams.size(); ++i) {
			    DateTimeHolder model = filterParams.get(i).model;
			    if (model != null)
			        model.addListener(this);
			}
		    rebuildFilterViews();
            handler.post(new TaskRunnable4(this, 16));
		} else {
			// Without filter parameters the list can't be built, so the user is told and the
			// activity closes.
			AppUtils.makeStyledToast(this, this.getResources().getText(R.string.cash_tables_list_init_failed), Toast.LENGTH_LONG).show();
			finish();
		}
	}


	@Override
	public final void onLoaderReset(Loader<List<IGeneralizedParameters>> loader) {
	}

    //
	// FilterChangeListener implementation
	//
	@Override
    public final void onFilterChanged(DateTimeHolder filter, Object previous) {
		// Only a filter with children can change which child wheels show, so only then are the
		// widgets rebuilt; the subscription is refreshed on every change.
		if (filter.hasChildren())
			filtersChanged = true;
		subscribeNeeded = true;
	    if (filtersChanged) {
	    	filtersChanged = false;
	    	rebuildFilterViews();
	    }

	    if (subscribeNeeded) {
	    	subscribeNeeded = false;
	    	Log.d("BaseActivity", "subscribeToTablesList()");
	        DateTimeSync.startSync(filterParams);
	        CashTablesListFragment fragment = tablesListFragment;
	        // subscribeToTablesList clears this flag only when the fragment has its activity and
	        // the service; otherwise onResume tries again.
	        fragment.subscribePending = true;
	        fragment.subscribeToTablesList();
	        if (filterParams != null)
	    	    DateTimeSync.saveParameters(preferences, filterParams, "key_user_customized_filters");
	    }
	}


	/**
	 * Needs filterParams non-null, which holds for both callers: the non-null branch of
	 * onLoadFinished and the filter listeners registered there.
	 */
	public final void rebuildFilterViews() {
	    ViewGroup filtersRoot = (ViewGroup) findViewById(R.id.filters);
	    if (filtersRoot != null)
	        filtersRoot.removeAllViews();
		for (int i = 0; i < filterParams.size(); ++i)
			addFilterWidgets(filterParams.get(i).model, filtersRoot);
	}


	public static void addFilterWidgets(DateTimeHolder filter, ViewGroup filtersRoot) {
		ParameterInfo info = filter.info;
		// A filter without a display type counts as non-discrete, so neither it nor any of its
		// children get widgets.
		if ((info.hasDisplayType ? info.displayType : null) == ParameterType.DISCRETE) {
			// don't show leafs of filter hierarchy
			if (!"gametype".equals(filter.getKey()) && !"gamemoney".equals(filter.getKey())) {
	            WheelFilter wheelFilter = new WheelFilter();
	            wheelFilter.index = Integer.MIN_VALUE;
	            wheelFilter.active = false;
	            wheelFilter.holder = filter;

	            LayoutInflater inflater = LayoutInflater.from(filtersRoot.getContext());
	            WheelHorizontalView view =
	            		(WheelHorizontalView) inflater.inflate(R.layout.horizontal_wheel_filter, filtersRoot, false);
	            filtersRoot.addView(view);
	            DateTimeSync.bindWheel(filter, view, null);
				// indexOf gives -1 when the current value isn't among the values, and that index
				// goes to both the wheel and the wheel filter.
				int currentIndex = filter.getValues().indexOf(filter.value);
				view.setCurrentItem(currentIndex);
	            wheelFilter.index = currentIndex;
	            view.addChangingListener(wheelFilter);
	            view.addScrollingListener(wheelFilter);
			}
			if (filter.hasChildren()) {
				// Only the children for the current value are added, depth first, right after
				// their parent's wheel. For example, a discrete filter with two children under its
				// value yields its own wheel, then the first child's widgets, then the second's.
				List<DateTimeHolder> children = (List<DateTimeHolder>) filter.getChildren(filter.value);
				for (int i = 0; i < children.size(); ++i)
					addFilterWidgets(children.get(i), filtersRoot);
		    }
		}
	}


	/**
	 * Abstract: a subclass supplies the adapter through createTablesAdapter. The host must be a
	 * CashTablesListActivity, because each subscription reads its filterParams.
	 */
	public static abstract class CashTablesListFragment
			extends AppServiceListFragment
			implements ClickListenerHost, SharedPreferences.OnSharedPreferenceChangeListener, FilterUpdateListener {

		public final FilterHandler filterHandler = new FilterHandler(this);
		public TableGameService tablesList;

		/**
		 * How long a delayed filter run waits; read from resources in onCreate.
		 */
		public long filterTimeoutMs;

		/**
		 * True when a subscription was asked for but couldn't start yet; onResume retries it.
		 */
		public boolean subscribePending = false;

		public boolean showFull;

		public boolean showEmpty;

		public AbstractNullBase tablesAdapter;
		/** The tables the table events have told of, by id, in the order they came. */
		public final LinkedHashMap<Long, CashTableItem> tables = new LinkedHashMap<>();
		/**
		 * The listener of the current subscription; a replaced one has its fragment cleared, so
		 * its events stop reaching this list.
		 */
		public TableEventsListenerStub tableEventsListener;


	    //
		// Fragment lifecycle
		//
		@Override
		public final void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			filterTimeoutMs = getResources().getInteger(R.integer.filter_tables_timeout_ms);
			tablesAdapter = createTablesAdapter();
			// Full and empty tables are shown until the settings say otherwise.
			SharedPreferences preferences = getBaseApplication().preferences;
			showFull = preferences.getBoolean("key_settings_cash_tables_show_full", true);
			showEmpty = preferences.getBoolean("key_settings_cash_tables_show_empty", true);
			// Unregistered again in onDestroy.
			preferences.registerOnSharedPreferenceChangeListener(this);
		}


		@Override
		public final View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			return inflater.inflate(R.layout.cash_tables_list_fragment, container, false);
		}


		@Override
		public final void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
    		setTablesAdapter(null);
            // This first attempt does nothing until both the activity and the service are present;
            // onServiceBound tries again.
            subscribeToTablesList();
		}


		@Override
		public final void onResume() {
			super.onResume();
			if (subscribePending) {
				Log.d("AppServiceFragment", "onResume() not subscribed to tables list, trying to load tables list...");
				subscribeToTablesList();
			}
		}


		@Override
		public final void onDestroy() {
			getBaseApplication().preferences.unregisterOnSharedPreferenceChangeListener(this);
			// The tables list's events stop: the listener lets go of this fragment and the
			// service drops it, in order after any subscription still on its way.
			if (tableEventsListener != null && appService != null) {
				tableEventsListener.fragment = null;
				final TableEventsListenerStub listener = tableEventsListener;
				final AppService2 service = appService;
				AsyncTask.SERIAL_EXECUTOR.execute(() -> listener.unsubscribe(service));
			}
			super.onDestroy();
		}


		public abstract AbstractNullBase createTablesAdapter();


		/** Shows the given adapter, or the fragment's tables adapter when null. */
		public final void setTablesAdapter(ListAdapter adapter) {
			setListAdapter(adapter != null ? adapter : tablesAdapter);
		}


		/** Before a new subscription: the old tables go and the progress shows until rows come. */
		public final void prepareListView() {
			tables.clear();
			if (tablesAdapter != null) {
				tablesAdapter.clear();
			}
			setListShown(false, isResumed());
		}


		@Override
		public final void onServiceBound(AppService2 service) {
		    try {
		    	// If the lookup fails, tablesList keeps its earlier value.
		    	tablesList = service.getTableGameService();
		    } catch (RemoteException e) {
				Log.w("AppServiceFragment", "Can't get table game service", e);
			}
			appService = service;
			// The service is set first: subscribing needs it.
			subscribeToTablesList();
		}


	    @Override
		public final void onServiceUnbound() {
	        appService = null;
	        tablesList = null;
		}


		@Override
		public final void onListItemClick(AdapterView parent, int position) {
			// The table is joined; its screen opens when the server confirms.
			CashTableItem item = (CashTableItem) parent.getItemAtPosition(position);
			if (tablesList != null) {
				try {
					tablesList.joinTable(item.tableId);
				} catch (RemoteException e) {
					Log.w("AppServiceFragment", "Can't open table #" + item.tableId, e);
				}
			}
		}


		public final void onClick(int id) {
		    switch (id) {
			// Ids 2 and 3 refresh the list through a FilterRunnable on the activity thread; other
			// ids are ignored.
			case 2:
			case 3:
			    runOnActivityThread(new FilterRunnable(this));
			    break;
		    }
		}


		@Override
		public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			if ("key_settings_cash_tables_show_full".equals(key)) {
				// The current flag serves as the default, and the list is refiltered at once.
				showFull = sharedPreferences.getBoolean(key, showFull);
				scheduleFilter(true);
			} else if ("key_settings_cash_tables_show_empty".equals(key)) {
				showEmpty = sharedPreferences.getBoolean(key, showEmpty);
				scheduleFilter(true);
			}
		}


		/**
		 * Implementation of FilterUpdateListener
		 */
		@Override
		public final void onFilterUpdate() {
        	scheduleFilter(false);
		}


		/**
		 * Schedules table filtering, either immediately or after the filter timeout
		 */
	    public final void scheduleFilter(boolean immediately) {
	        // A delayed request is posted only when none is pending, so a burst of updates turns
	        // into one message at most filterTimeoutMs after the first. With a 500 ms timeout,
	        // updates at 0, 100 and 200 ms give one message at 500 ms.
	        Handler h = filterHandler;
	        if (immediately) {
	    	    h.removeMessages(0);                 // Ensure we haven't delayed filter pending
	    	    h.sendEmptyMessage(0);               // Post immediate filter
	    	    // The immediate path also filters directly here, not only through the message.
	    	    applyFilters();
	    	    return;
	        }
	        if (!h.hasMessages(0)) {          // If we don't have delayed filtering set
	            h.sendEmptyMessageDelayed(0, filterTimeoutMs); // Post delayed filtering
	        }
	    }


	    public final void applyFilters() {
	    	Log.i("AppServiceFragment", "start filtering: " + (showFull ? "showFull;" : "") + (showEmpty ? "showEmpty;" : ""));
	    	if (tablesAdapter == null) {
	    		return;
	    	}
	    	tablesAdapter.clear();
	    	for (CashTableItem table : tables.values()) {
	    		// Example: with showFull false and showEmpty true, a full table is left out and an
	    		// empty one is kept; with both true every table shows.
	    		if ((showFull || !table.isFull()) && (showEmpty || !table.isEmpty())) {
	    			tablesAdapter.add(table);
	    		}
	    	}
	    	runOnActivityThread(new FilterRunnable(this));
        }



		public final void subscribeToTablesList() {
			// Without the activity or the service nothing happens, and subscribePending keeps its
			// value.
			if (this.getActivity() != null && appService != null) {
				subscribePending = false;
				prepareListView();
				// The events of an earlier subscription no longer reach the list.
				if (tableEventsListener != null) {
					tableEventsListener.fragment = null;
				}
				TableEventsListenerStub listener = new TableEventsListenerStub();
				// Binder's attachInterface registers the stub as its own local interface under
				// this descriptor.
				listener.attachInterface(listener, "com.renlano.client.android.services.gameservice.TableEventsListener");
				listener.fragment = this;
				tableEventsListener = listener;
				// The server is asked off the main thread, with the filters chosen on the activity;
				// in order (a later subscription replaces an earlier one), not behind the app worker's requests.
				final AppService2 service = appService;
				final int gameId = getBaseApplication().getGameModuleId();
				// May still be null when the activity's loader hasn't delivered yet.
				final List<IGeneralizedParameters> filters = ((CashTablesListActivity) getActivity()).filterParams;
				AsyncTask.SERIAL_EXECUTOR.execute(() -> listener.subscribe(service, gameId, filters));
			}
	    }

	}

}
