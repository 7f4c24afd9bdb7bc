/*
 * Accepts only an EditableListAdapter as the list adapter, and keeps a typed reference to it in
 * editableAdapter. It keeps the list hidden until a loader returns data. When the app service
 * connects, it stores the service and starts loader 0 with this fragment as the callbacks.
 * onLoadFinished then shows the list.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.widget.ListAdapter;

import com.renlano.client.android.app.activities.AppServiceListFragment;

import unnamed.AppService2;
import unnamed.EditableListAdapter;

public abstract class AbstractEditableListFragment<T> extends AppServiceListFragment implements LoaderManager.LoaderCallbacks<T> {
    public EditableListAdapter editableAdapter;

    @Override
    public final void setListAdapter(ListAdapter adapter) {
        // A null adapter also fails this instanceof test, so passing null throws the
        // RuntimeException rather than clearing the list.
        if (adapter instanceof EditableListAdapter) {
            this.editableAdapter = (EditableListAdapter) adapter;
            if (this.editableAdapter != null) {
                this.editableAdapter.getClass();
                this.editableAdapter.getClass();
            }
            super.setListAdapter(adapter);
        } else {
            throw new RuntimeException("Adapter must implement EditableListAdapter class");
        }
    }

    @Override
    public final void onAppServiceConnected(AppService2 service) {
        this.appService = service;
        setListShown(false, true);
        // LoaderManager reuses an existing loader with id 0 instead of creating a new one, so
        // reconnecting does not start a second loader.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setListShown(false, true);
    }

    @Override
    public final void onLoadFinished(Loader<T> loader, T data) {
        // The list is shown either way; the second flag is true only while the fragment is
        // resumed.
        if (isResumed()) {
            setListShown(true, true);
        } else {
            setListShown(true, false);
        }
    }
}
