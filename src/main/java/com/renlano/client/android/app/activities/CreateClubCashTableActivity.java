package com.renlano.client.android.app.activities;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.gameservice.ICreateTableResponse;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.gameservice.ITableProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.AppService2;
import unnamed.BundleUtils;
import unnamed.DialogBuilder;
import unnamed.TableProfileMessage;
import unnamed.TableSetting;

/**
 * Creates a cash table of the money the tables list shows (chips or jm): a wheel for each choice
 * the server offers (stake, seats), and the button that asks the game service for the table.
 */
public class CreateClubCashTableActivity extends CreateCashTableActivity {

    /** The money the creation parameters are asked for: the one the tables list shows. */
    @Override
    public List getParameters() {
        boolean chips = preferences.getBoolean("key_settings_is_show_chips_cash_tables", true);
        TableSetting setting = new TableSetting();
        setting.hasName = true;
        setting.name = "gamemoney";
        setting.hasValue = true;
        setting.value = new TableSetting.Value();
        setting.value.hasLongValue = true;
        setting.value.longValue = chips ? 0 : 1;
        ArrayList<IParameter> parameters = new ArrayList<>();
        parameters.add(new IParameter(setting));
        return parameters;
    }

    /** A wheel per choice, as the tables list shows its filters; the button creates the table. */
    @Override
    public void showParameters() {
        ViewGroup wheels = (ViewGroup) findViewById(R.id.filters);
        wheels.removeAllViews();
        for (IGeneralizedParameters parameters : tableParameters) {
            CashTablesListActivity.addFilterWidgets(parameters.model, wheels);
        }
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createTable();
            }
        });
    }

    /** Asks for the table with the chosen settings behind a progress dialog; onResult tells. */
    public final void createTable() {
        final AppService2 appService = service;
        if (appService == null || tableParameters == null) {
            return;
        }
        final int gameId = app.getGameId();
        final TableProfileMessage profile = new TableProfileMessage();
        ArrayList<TableSetting> settings = new ArrayList<>();
        for (IGeneralizedParameters parameters : tableParameters) {
            parameters.model.toSettings(settings);
        }
        profile.params = settings;
        Callable<ICreateTableResponse> task = new Callable<ICreateTableResponse>() {
            @Override
            public ICreateTableResponse call() {
                // Game service transaction 38: the game id, then the table profile.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    IBinder gameService = appService.getTableGameService().asBinder();
                    data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
                    data.writeInt(gameId);
                    BundleUtils.writeTypedObject(data, new ITableProfile(profile), 0);
                    gameService.transact(38, data, reply, 0);
                    reply.readException();
                    return (ICreateTableResponse) BundleUtils.readTypedObject(reply, ICreateTableResponse.CREATOR);
                } catch (RemoteException e) {
                    // No answer: onResult tells the table was not created.
                    return null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        };
        DialogBuilder builder = new DialogBuilder(getFragmentManager(), task, getString(R.string.create_cash_table_progress));
        builder.setCancellable(false);
        builder.resultListener = this;
        builder.show();
    }
}
