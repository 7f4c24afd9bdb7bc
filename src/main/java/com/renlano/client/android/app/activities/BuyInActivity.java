/*
 * Lets the player pick a buy-in between the intent's minimum and maximum and sends it to the table
 * game service. The slider's progress is an offset from minBuyIn, and getBuyIn alone turns it into
 * an amount for the label and the request. OK wraps a raw binder transaction in a task that
 * DialogBuilder runs. Its result comes back to onResult, which closes the screen with RESULT_OK on
 * success and shows a toast otherwise.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IOperationResult;

import java.util.concurrent.Callable;

import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.BundleUtils;
import unnamed.DialogBuilder;
import unnamed.GameTableService;
import unnamed.OperationInfo;
import unnamed.StringUtils4;

/**
 * The buy-in screen (ACTION_ADD_BUYIN, started by GameFragment.showAddBuyIn): the player picks his
 * buy-in between the table's limits on a slider; OK asks the game service to add it and closes the
 * screen once the server takes it, or tells why the server refused.
 */
public class BuyInActivity extends BaseAppServiceActivity
        implements SeekBar.OnSeekBarChangeListener, DialogBuilder.ResultListener {

    /**
     * Zero when the intent carries no table id.
     */
    public long tableId;
    public long minBuyIn;
    public SeekBar seekBar;
    public TextView buyInText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buyin);
        tableId = getIntent().getLongExtra("tableId", 0);
        minBuyIn = getIntent().getLongExtra("minBuyIn", 0);
        // Defaults to minBuyIn, so a missing extra gives a slider with no range.
        long maxBuyIn = getIntent().getLongExtra("maxBuyIn", minBuyIn);
        ((TextView) findViewById(R.id.buyin_min)).setText(StringUtils4.formatMoney(this, minBuyIn));
        ((TextView) findViewById(R.id.buyin_max)).setText(StringUtils4.formatMoney(this, maxBuyIn));
        buyInText = (TextView) findViewById(R.id.buyin);
        seekBar = (SeekBar) findViewById(R.id.buyin_seekBar);
        // Range is the difference: with a minimum of 100 and a maximum of 1000 it is 900, and
        // progress 450 means a buy-in of 550.
        seekBar.setMax((int) (maxBuyIn - minBuyIn));
        seekBar.setOnSeekBarChangeListener(this);
        // Called by hand so that the label shows minBuyIn before any drag.
        onProgressChanged(seekBar, 0, false);
        findViewWithClick(R.id.btn_ok);
    }

    /** The buy-in the slider shows. */
    public final long getBuyIn() {
        // Progress runs from 0 to max, so the result stays between minBuyIn and maxBuyIn.
        return minBuyIn + seekBar.getProgress();
    }

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        buyInText.setText(StringUtils4.formatMoney(this, getBuyIn()));
    }

    /**
     * Empty, as the listener interface requires; only progress changes matter.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
    }

    /** OK: game service transaction 14 (the table id, the buy-in) behind a progress dialog. */
    @Override
    public void onClick(View v) {
        // Read once; while no service is bound, OK does nothing.
        final AppService2 appService = service;
        if (v.getId() != R.id.btn_ok || appService == null) {
            return;
        }
        // Taken on the UI thread before the task, so moving the slider afterwards does not change
        // the request.
        final long buyIn = getBuyIn();
        Callable<IOperationResult> task = new Callable<IOperationResult>() {
            @Override
            public IOperationResult call() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    IBinder gameService = appService.getTableGameService().asBinder();
                    // The service reads the parcel in this order: interface token, table id,
                    // buy-in.
                    data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
                    data.writeLong(tableId);
                    data.writeLong(buyIn);
                    gameService.transact(14, data, reply, 0);
                    // Rethrows an error sent back by the service, so call fails instead of reading
                    // a reply.
                    reply.readException();
                    return (IOperationResult) BundleUtils.readTypedObject(reply, IOperationResult.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        };
        DialogBuilder builder = new DialogBuilder(getFragmentManager(), task, null);
        builder.resultListener = this;
        builder.show();
    }

    /** Taken: the screen closes; refused (or unanswered): the server's reason shows. */
    @Override
    public final void onResult(Object result) {
        // Anything other than an IOperationResult, such as null, shows the timeout text instead of
        // a server reason.
        if (result instanceof IOperationResult && GameTableService.isSuccessful((IOperationResult) result)) {
            setResult(RESULT_OK);
            finish();
        } else {
            AppUtils.makeStyledToast(this, result instanceof IOperationResult
                    ? ((OperationInfo) ((IOperationResult) result).message).errorMessage
                    : getString(R.string.auth_manager_err_timeout), Toast.LENGTH_LONG).show();
        }
    }
}
