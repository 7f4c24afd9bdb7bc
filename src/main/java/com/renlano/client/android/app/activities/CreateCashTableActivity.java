/*
 * Base screen for creating a cash table: it loads the allowed table-creation parameters through a
 * Loader, lets a subclass show them, and reports the outcome of the create request. Subclasses
 * supply the parameter list sent with the load request through getParameters and render the loaded
 * result in showParameters. Progress shows from onCreate until the parameters arrive, and a
 * missing or failed response ends the activity with a toast.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.gameservice.ICreateTableResponse;
import com.renlano.client.android.services.gameservice.ITableCreationParameterResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.CreateTableListener;
import unnamed.CreateTableResponseMessage;
import unnamed.DateTimeSync;
import unnamed.LoaderHelper;
import unnamed.ResultCode;
import unnamed.TableCreationParameterResponseMessage;
import unnamed.TableCreationParametersLoader;
import unnamed.ParameterMessage;

public abstract class CreateCashTableActivity extends BaseAppServiceActivity implements
        LoaderManager.LoaderCallbacks<ITableCreationParameterResponse>, CreateTableListener {

    /**
     * Null until parameters load; once set, a later service bind does not start the loader again.
     */
    public ArrayList<IGeneralizedParameters> tableParameters;

    public abstract List getParameters();

    /** Shows the loaded parameters (tableParameters) for the user to choose from. */
    public abstract void showParameters();

    @Override
    public final void onServiceBound(AppService2 appService) {
        super.onServiceBound(appService);
        if (tableParameters == null) {
            showProgress(true, false);
            LoaderHelper.startLoader(this, this);
        }
    }

    public final boolean isAutoCloseEnabled() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_cash_table);
        // show progress bar while parameters loading
        showProgress(true, false);
    }

    @Override
    public final Loader<ITableCreationParameterResponse> onCreateLoader(int arg0, Bundle arg1) {
        AppService2 appService = service;
        // The loader needs the game id, the subclass parameters and the table game service; if the
        // service can't be fetched, the loader's gameService stays unset.
        int gameId = app.getGameId();
        List parameters = getParameters();
        TableCreationParametersLoader loader = new TableCreationParametersLoader(this);
        loader.gameId = gameId;
        loader.parameters = parameters;
        try {
            loader.gameService = appService.getTableGameService();
        } catch (RemoteException e) {
        }
        return loader;
    }

    @Override
    public final void onLoadFinished(Loader<ITableCreationParameterResponse> arg0, ITableCreationParameterResponse result) {
        LoaderHelper.finishLoader(this, arg0, result);
        // A null result or any result code other than OK counts as failure: a long toast is shown
        // and the activity finishes.
        if ((result == null)
                || (((TableCreationParameterResponseMessage) result.message).result.code != ResultCode.OK)) {
            CharSequence err = getResources().getText(R.string.create_cash_table_cant_receive_creation_params);
            AppUtils.makeStyledToast(this, err, Toast.LENGTH_LONG).show();
            finish();
        } else {
            // Each ParameterMessage is wrapped one to one, stored in the app under the key
            // create_cash_table_gen_params, and assigned to tableParameters before showParameters
            // runs, since the subclass reads that field.
            ArrayList<IGeneralizedParameters> result2 = new ArrayList<IGeneralizedParameters>();
            for (ParameterMessage i : (List<ParameterMessage>) ((TableCreationParameterResponseMessage) result.message).parameters) {
                result2.add(new IGeneralizedParameters(i));
            }
            DateTimeSync.putParameters(app, result2, "create_cash_table_gen_params");
            tableParameters = result2;
            showParameters();
            showProgress(false, true);
        }
    }

    @Override
    public final void onResult(Object arg0) {
        ICreateTableResponse response = (ICreateTableResponse) arg0;
        String msg;
        if (response == null
                || ((CreateTableResponseMessage) response.message).result.code != ResultCode.OK) {
            // When the response itself is null the error text gets an empty message.
            msg = getString(R.string.create_cash_table_err,
                    response != null ? ((CreateTableResponseMessage) response.message).result.errorMessage : "");
        } else {
            // On success the activity finishes, and the success toast is still shown after that
            // call.
            msg = getString(R.string.create_cash_table_success);
            finish();
        }
        AppUtils.makeStyledToast(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onLoaderReset(Loader<ITableCreationParameterResponse> arg0) {
    }
}
