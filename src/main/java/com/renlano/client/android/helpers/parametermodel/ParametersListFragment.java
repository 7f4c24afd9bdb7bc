/*
 * Base for list fragments that show parameters through a ParametersAdapter fed by a loader. The
 * adapter is created in onCreate and attached in onActivityCreated. Once the app service connects,
 * loader 0 is started with this fragment as its callbacks while the list stays hidden. Subclasses
 * supply loader creation and load handling, and a loader reset empties the adapter.
 */
package com.renlano.client.android.helpers.parametermodel;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.AppServiceListFragment;
import com.renlano.client.android.app.base.R;

import unnamed.AppService2;
import unnamed.ParametersAdapter;

public abstract class ParametersListFragment<T> extends AppServiceListFragment implements LoaderManager.LoaderCallbacks<T> {

    public ParametersAdapter parametersHelper;

    @Override
    public final void onAppServiceConnected(AppService2 appService) {
        this.appService = appService;
        setListShown(false, true);
        // initLoader reuses an existing loader with id 0 instead of starting a new one.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setListAdapter(parametersHelper);
        setListShown(false, true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parametersHelper = new ParametersAdapter(getActivity());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.parameters_list_fragment, container, false);
    }

    @Override
    public final void onLoaderReset(Loader<T> arg0) {
        parametersHelper.clear();
    }
}
