/*
 * Hosts a dialog shown for a pending table alongside the list of active tables. The activity shows
 * the dialog fragment once, handing over its intent extras as arguments. The fragment reads the
 * active tables and the pending table from those arguments and lists the active ones as radio
 * buttons under a message naming the pending one. The dialog can only be closed through its OK and
 * Cancel listeners. The activity's onDismiss finishes it, and onDestroy reports to the bound app
 * service that the overflow dialog closed.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.ITableInfo;

import java.lang.reflect.Array;

import unnamed.AlertDialogBuilder;
import unnamed.AppService2;
import unnamed.PendingDialogListener;
import unnamed.StringUtils4;
import unnamed.TableDetails;
import unnamed.TableGameService;

public class GameActivitiesOverflowActivity extends BaseAppServiceActivity
    implements DialogInterface.OnDismissListener
{
    /**
     * Holds the table service only while connected and rebuilds its table data from the arguments
     * in onCreate.
     */
    public static class PendingDialogFragment extends AppServiceDialogFragment
         implements PendingDialogListener
    {
        public static final int DEFAULT_VALUE = 0;
        public TableGameService tableService;
        public ITableInfo pendingTable;
        public ITableInfo activeTables[];
        public TextView messageView;
        public RadioGroup replaceRadioGroup;
        public PendingDialogActivity pendingActivity;

        @Override
        public final void onAppServiceConnected(AppService2 service)
        {
            appService = service;
            try
            {
                tableService = service.getTableGameService();
            }
            catch (RemoteException e)
            {

            }
        }

        @Override
        public final void onAppServiceDisconnected()
        {
            appService = null;
            tableService = null;
        }

        @Override
        public final void setPendingActivity(PendingDialogActivity activity)
        {
            pendingActivity = activity;
        }

        @Override
        public final void onCreate(Bundle savedInstanceState)
        {
            Bundle args = getArguments();
            Parcelable[] parcelableArray = args.getParcelableArray("activeTables");
            // copy into a typed array, a Parcelable[] can't be cast to ITableInfo[]
            Object[] tables = (Object[]) Array.newInstance(ITableInfo.class, parcelableArray.length);
            // arraycopy checks each element and throws ArrayStoreException if any parcelable is
            // not an ITableInfo.
            System.arraycopy(parcelableArray, 0, tables, 0, parcelableArray.length);
            activeTables = (ITableInfo[]) tables;
            pendingTable = (ITableInfo) args.getParcelable("pendingActiveTable");
            // Both fields are set before the base class's onCreate runs.
            super.onCreate(savedInstanceState);
        }

        @Override
        public final Dialog onCreateDialog(Bundle savedInstanceState)
        {
            LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View gameActivitiesOnflowLayout = li.inflate(R.layout.game_activities_overflow, null);
            replaceRadioGroup = (RadioGroup) gameActivitiesOnflowLayout.findViewById(R.id.activeTableToReplaceRadioGroup);
            // The group must hold at least activeTables.length children, each a RadioButton, or
            // the cast or setText fails. With 3 tables, children 0 to 2 are filled and any others
            // stay as inflated.
            for (int i = 0; i < activeTables.length; i++)
            {
                RadioButton button = (RadioButton) replaceRadioGroup.getChildAt(i);
                button.setText(((TableDetails)activeTables[i].message).name);
                // Each button's id becomes its table index, so the checked id maps straight back
                // to activeTables: checking the second button gives id 1.
                button.setId(i);
            }
            messageView = (TextView) gameActivitiesOnflowLayout.findViewById(R.id.textMessage);
            // The message gets the count of active tables and the pending table's name; names come
            // from casting each table's message to TableDetails.
            String msg = getString(R.string.game_activities_overflow_msg,
                                   activeTables.length,
                                   ((TableDetails)pendingTable.message).name);
            messageView.setText(StringUtils4.styleText(msg,null,false,
                                               new TextAppearanceSpan(
                                                   messageView.getContext(), R.style.TableName_TextAppearance)));
            AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
            builder.setTitle(R.string.game_activities_overflow_title);
            builder.contentView = gameActivitiesOnflowLayout;
            // Cancelling is switched off on the builder, on outside touches and on the fragment,
            // so neither back nor a tap outside closes the dialog.
            builder.cancelable = false;
            builder.setPositiveButton(R.string.btn_ok, new OkListener(this));
            builder.setNegativeButton(R.string.btn_cancel, new CancelListener(this));
            Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            setCancelable(false);
            dialog.setOnShowListener(new ShowListener(this, dialog));
            return dialog;
        }

        @Override
        public final void onDismiss(DialogInterface dialog)
        {
            super.onDismiss(dialog);
            // Passes the dismissal on so the pending activity, when set, learns the dialog closed.
            if (pendingActivity != null)
                pendingActivity.onDismiss(dialog);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Only on a first start: after recreation the fragment manager restores the dialog under
        // the same tag, and showing another would duplicate it.
        if (savedInstanceState == null)
        {
            PendingDialogFragment pendingDialog = new PendingDialogFragment();
            pendingDialog.setArguments(intent.getExtras());
            pendingDialog.show(getFragmentManager(), "tables_overflow_dialog");
        }
    }

    /** The question is answered: this screen is done. */
    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        finish();
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        if (service != null)
        {
            try
            {
                // Runs on every destroy while the service is bound, whichever button closed the
                // dialog.
                service.onOverflowDialogClosed();
            }
            catch (RemoteException e)
            {

            }
        }
    }
}
