/*
 * Lets the user pick game parameters and returns them as an activity result. onCreate fills the
 * incoming parameter list with saved values and builds one row for each visible parameter that has
 * choices. Picking a new value sets it on the node and rebuilds every row, so the sub-parameters
 * of that value appear. The play button saves the list to preferences and returns it under
 * generalizedParametersList with RESULT_OK.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DateTimeHolder;
import unnamed.DateTimeSync;
import unnamed.MultiTypeHolder;

public class SimpleGameParametersActivity extends BaseActivity {

    /**
     * Its first slot holds the node-to-row map and its second the parameter list; onCreate sets
     * both before any row is built.
     */
    public MultiTypeHolder paramsHolder;

    @Override
    public void onClick(View v) {
        // The base class sees every click first; only the play button is handled here.
        super.onClick(v);
        if (v.getId() == R.id.btn_play)
        {
            ArrayList<IGeneralizedParameters> newList = new ArrayList<IGeneralizedParameters>((List<IGeneralizedParameters>) paramsHolder.second);
            // Walking backwards lets null entries be removed without shifting indices not yet
            // visited. Nulls are dropped only from the saved copy, and the result carries
            // paramsHolder.second unchanged.
            for (int i = newList.size() - 1; i >= 0; i--)
            {
                IGeneralizedParameters param = newList.get(i);
                if (param == null)
                    newList.remove(i);
            }
            DateTimeSync.saveParameters(preferences, newList, "simple_game_cash_table_gen_params");
            Intent data = new Intent();
            data.putParcelableArrayListExtra("generalizedParametersList", (ArrayList) paramsHolder.second);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * Saved values are loaded from preferences into the incoming list before the rows are built
     * from it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_game_params);
        findViewWithClick(R.id.btn_play);
        Intent i = getIntent();
        List<IGeneralizedParameters> list = i.getParcelableArrayListExtra("generalizedParametersList");
        MultiTypeHolder holder = new MultiTypeHolder(14, false);
        holder.first = new HashMap<>();
        paramsHolder = holder;
        // Must run before the list is put into the holder and its rows are built.
        DateTimeSync.loadParameters(preferences, list, "simple_game_cash_table_gen_params");
        holder.second = list;
        showParameters();
    }

    /**
     * Rebuilds the parameter rows from the trees in paramsHolder.second; paramsHolder.first maps
     * each shown node to its row.
     */
    public final void showParameters() {
        ViewGroup container = (ViewGroup) findViewById(R.id.params_list);
        // Clearing both the views and the map first keeps rows from an earlier choice out of the
        // rebuilt list.
        container.removeAllViews();
        HashMap<DateTimeHolder, View> rows = (HashMap<DateTimeHolder, View>) paramsHolder.first;
        rows.clear();
        for (IGeneralizedParameters parameter : (List<IGeneralizedParameters>) paramsHolder.second) {
            addParameterRows(container, parameter.model, rows);
        }
    }

    /**
     * One row per visible parameter with choices: its name and a choice list. The sub-parameters
     * of the chosen value follow; choosing another value rebuilds the rows.
     */
    public final void addParameterRows(ViewGroup container, final DateTimeHolder node, HashMap<DateTimeHolder, View> rows) {
        // Returning here skips the whole subtree, because children are walked only further down.
        if (node.descriptor.hidden) {
            return;
        }
        // A node with no choices gets no row, but its children are still walked.
        if (node.hasValue() && !node.getValues().isEmpty()) {
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            TextView name = new TextView(this);
            name.setText(node.getName());
            // Zero width with weight 1 on both views splits the row evenly between the name and
            // the choice list.
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            Spinner choices = new Spinner(this);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, node.getValueNames());
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            choices.setAdapter(adapter);
            // An option index below zero falls back to the first entry, and false asks for no
            // animation.
            choices.setSelection(Math.max(0, node.indexOfOption(node.value)), false);
            choices.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Object chosen = node.optionValue(position);
                    // the initial selection changes nothing; a new choice brings its own sub-parameters
                    if (chosen != null && !chosen.equals(node.value)) {
                        node.setValue(chosen);
                        showParameters();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            row.addView(choices, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            container.addView(row);
            rows.put(node, row);
        }
        if (node.hasChildren()) {
            // Only the children that belong to the current value are shown.
            for (DateTimeHolder child : node.getChildren(node.value)) {
                addParameterRows(container, child, rows);
            }
        }
    }
}
