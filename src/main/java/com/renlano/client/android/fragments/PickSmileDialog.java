/*
 * Shows the common smiles in a grid and inserts the picked one into a text field. The adapter and
 * the click handler both index ResourcesLists.commonEmoticonNames by position, so a cell's image
 * and the inserted code come from the same name. The target holder lives only in memory and is
 * passed through the constructor.
 */
package com.renlano.client.android.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.utils.ResourcesLists;

import unnamed.ObjectHolder;

/**
 * Grid of the chat smiles. A picked smile goes into the target's editor (its primary) as
 * "{name}", the form chat messages carry smiles in; then the target's secondary, when a Runnable,
 * runs.
 */
public class PickSmileDialog extends DialogFragment implements AdapterView.OnItemClickListener {
    /**
     * primary is used only when it is an EditText and secondary only when it is a Runnable; other
     * values are ignored.
     */
    public final ObjectHolder target;

    public PickSmileDialog() {
        // The system recreates fragments through this constructor, which leaves target null.
        this(null);
    }

    public PickSmileDialog(ObjectHolder target) {
        this.target = target;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.pick_smile, null);
        GridView grid = (GridView) view.findViewById(R.id.smilesGrid);
        grid.setAdapter(new SmileGridAdapter((BaseApplication) getActivity().getApplication()));
        grid.setOnItemClickListener(this);
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.pick_smile).setView(view).create();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A name x at the picked position becomes "{x}".
        String code = "{" + ResourcesLists.commonEmoticonNames.get(position) + "}";
        // Recreated after a restart the dialog has no target and only closes.
        if ((target != null) && (target.primary instanceof EditText)) {
            EditText editor = (EditText) target.primary;
            // Each bound is -1 when the editor has no selection, hence the clamp to 0; min and max
            // order them for a backwards selection. E.g. start 7 and end 3 replace characters 3 to
            // 7 with the code; with no cursor the code goes in at the start.
            int start = Math.max(editor.getSelectionStart(), 0);
            int end = Math.max(editor.getSelectionEnd(), 0);
            editor.getText().replace(Math.min(start, end), Math.max(start, end), code);
            // Runs only after the text has been changed.
            if (target.secondary instanceof Runnable) {
                ((Runnable) target.secondary).run();
            }
        }
        // Closes in every case, also when no editor was reached.
        dismissAllowingStateLoss();
    }

    /** One image per common smile, taken from the application's "smiles" resources. */
    static final class SmileGridAdapter extends BaseAdapter {
        final BaseApplication app;

        SmileGridAdapter(BaseApplication app) {
            this.app = app;
        }

        @Override
        public int getCount() {
            return ResourcesLists.commonEmoticonNames.size();
        }

        @Override
        public Object getItem(int position) {
            return ResourcesLists.commonEmoticonNames.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A convertView from the grid is reused; only its image is set again.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.pick_smile_row, parent, false);
            ImageView image = (ImageView) view.findViewById(R.id.icon);
            // When no "smiles" resource matches, the id is 0 and no image is set.
            int resId = app.getPaymentConfig().getResourceId("smiles", ResourcesLists.commonEmoticonNames.get(position));
            if ((image != null) && (resId != 0)) {
                image.setImageResource(resId);
            }
            return view;
        }
    }
}
