/*
 * Shows the items as rows of an alert's list, each row taking its text, gravity and left icon from
 * its DialogItem. The caller sets items and title and gives the listener through the constructor
 * before showing; a tap reads the picked item, dismisses the dialog, then calls the listener.
 */
package com.renlano.client.android.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renlano.client.android.app.activities.ImmersiveDialogFragment;
import com.renlano.client.android.app.base.R;

import java.util.ArrayList;

import unnamed.DialogItem;

/**
 * A titled list of choices (a context menu, the other login ways...). Picking a row tells the
 * listener and closes the dialog. Recreated after a configuration change without its listener,
 * the dialog closes itself.
 */
public class ListDialogFragment extends ImmersiveDialogFragment {

    /**
     * Held only in memory; the no-argument constructor used on recreation leaves it null, which
     * onCreateDialog takes as the sign to close.
     */
    public DialogItem.OnSelectedListener listener;
    public ArrayList<DialogItem> items = new ArrayList<DialogItem>();
    public CharSequence title;

    public ListDialogFragment() {
    }

    public ListDialogFragment(DialogItem.OnSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (listener == null) {
            // With showsDialog off the fragment does not show a dialog, yet onCreateDialog must
            // still return one, so the base dialog is returned.
            setShowsDialog(false);
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        ArrayAdapter<DialogItem> adapter = new ArrayAdapter<DialogItem>(getActivity(), android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                DialogItem item = getItem(position);
                row.setText(item.text);
                row.setGravity(item.gravity);
                // The icon sits left of the text; an iconResId of 0 shows no icon.
                row.setCompoundDrawablesWithIntrinsicBounds(item.iconResId, 0, 0, 0);
                return row;
            }
        };
        return new AlertDialog.Builder(getActivity(), R.style.Theme_Dialog)
                .setTitle(title)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The adapter wraps this same list, so which indexes items directly; the
                        // item is taken before dismissing.
                        DialogItem item = items.get(which);
                        dismissSafely();
                        listener.onItemSelected(item);
                    }
                })
                .create();
    }
}
