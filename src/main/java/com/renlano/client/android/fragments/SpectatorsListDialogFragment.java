/*
 * Shows a dialog listing the spectators of one table, whose id comes from the "tableId" argument.
 * onCreate builds the list adapter and makes this fragment its listener. When the app service
 * connects, the adapter gets the image service and loader 0 starts. onCreateLoader gives a
 * SpectatorsListLoader one shared SpectatorsListListenerImpl, which holds the table id, the
 * adapter and a Handler. When loading finishes, the progress view is hidden, and onItemsChanged
 * keeps the title count in step with the adapter. Tapping a row opens that player's profile.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IPlayerInfo;

import unnamed.AppService2;
import unnamed.ClickListenerHost;
import unnamed.IntentFactory;
import unnamed.PlayerData;
import unnamed.PlayersListAdapter;
import unnamed.SpectatorsListListenerImpl;
import unnamed.SpectatorsListLoader;
import unnamed.ViewUtils;

public class SpectatorsListDialogFragment extends AppServiceDialogFragment implements AdapterView.OnItemClickListener, LoaderManager.LoaderCallbacks<Void>, ClickListenerHost {

    public static final int loaderId = 0;

    public View            progressView;
    public ListView        contactsList;

    public long            tableId;
    public PlayersListAdapter adapter;
    /**
     * Built lazily in onCreateLoader and kept across loader recreations, so every loader this
     * fragment creates gets the same listener object.
     */
    public SpectatorsListListenerImpl listener;

    @Override
    public void onAppServiceDisconnected()
    {
        // Assumes onCreate already built the adapter, since the adapter is dereferenced without a
        // null check.
        appService = null;
        adapter.imageService = null;
    }

    @Override
    public void onAppServiceConnected(AppService2 appService)
    {
        // Must be set before initLoader below, because initLoader calls onCreateLoader when no
        // loader exists yet, and onCreateLoader reads appService.
        this.appService = appService;
        try {
            adapter.imageService = this.appService.getImageService();
            this.appService.getTableGameService();
            // Skipped if fetching the image service throws RemoteException, so no loader is
            // started on that path.
            getLoaderManager().initLoader(loaderId, null, this);
        } catch (RemoteException e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog);
        tableId = getArguments().getLong("tableId");
        adapter = new PlayersListAdapter(getActivity(), R.layout.pick_contact_item, 0);
        adapter.listener = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.spectators_list_dialog, container);
        contactsList = (ListView)view.findViewById(R.id.contacts);
        contactsList.setOnItemClickListener(this);
        contactsList.setAdapter(adapter);
        contactsList.setEmptyView(view.findViewById(android.R.id.empty));
        progressView = view.findViewById(android.R.id.progress);
        ViewUtils.setShown(progressView, true, false);

        getDialog().setTitle(R.string.spectators_list_dialog_title);

        // make it to take 70% of screen height than system sets as minimum
        float minDialogHeight = getDialog().getWindow().getWindowManager().
                getDefaultDisplay().getHeight() * 0.7f;
        // For example, a display 1000 pixels high gives a minimum of about 700 pixels after the
        // int cast.
        getDialog().getWindow().getDecorView().setMinimumHeight((int)minDialogHeight);

        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View item, int position, long id)
    {
        Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
        // Assumes each adapter item is an IPlayerInfo whose message is a PlayerData; any other
        // item type throws ClassCastException here.
        intent.putExtra("userId", ((PlayerData)((IPlayerInfo)adapter.getItemAtPosition(position)).message).userId);
        startActivity(intent);
    }

    @Override
    public Loader<Void> onCreateLoader(int id, Bundle args)
    {
        if (listener == null)
        {
            SpectatorsListListenerImpl newListener = new SpectatorsListListenerImpl();
            // Binder.attachInterface links the descriptor string to this same object, so a lookup
            // of that descriptor on this binder returns the listener itself.
            newListener.attachInterface(newListener,
                    "com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
            newListener.tableId = tableId;
            newListener.adapter = adapter;
            // A Handler made with no arguments binds to the looper of the thread running
            // onCreateLoader.
            newListener.handler = new Handler();
            listener = newListener;
        }
        SpectatorsListLoader loader = new SpectatorsListLoader(getActivity());
        loader.listener = listener;
        try {
            // If this throws RemoteException, the loader is still returned, but without a game
            // service assigned.
            loader.gameService = appService.getTableGameService();
        } catch (RemoteException e) {
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Void> loader, Void data)
    {
        // Only the last argument changes: it is true when the fragment is resumed and false
        // otherwise.
        if (isResumed())
            ViewUtils.setShown(progressView, false, true);
        else
            ViewUtils.setShown(progressView, false, false);
    }

    @Override
    public void onLoaderReset(Loader<Void> loader)
    {
        // do nothing
    }

    @Override
    public void onItemsChanged()
    {
        // need to check, because onItemsChanged() may be called when fragment don't bound yet to some activity
        if (getActivity() != null)
            getDialog().setTitle(getString(R.string.spectators_list_dialog_title_with_amount, adapter.items.size()));
    }
}
