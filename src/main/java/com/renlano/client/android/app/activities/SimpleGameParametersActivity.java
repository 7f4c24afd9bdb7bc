package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.DateTimeSync;
import unnamed.MultiTypeHolder;

public class SimpleGameParametersActivity extends BaseActivity {

    public MultiTypeHolder paramsHolder;

    /**
     * The chosen values are stored under the same preference key that onCreate loads from, and the
     * list is returned to the caller as the result.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_play)
        {
            ArrayList<IGeneralizedParameters> newList = new ArrayList<IGeneralizedParameters>((List<IGeneralizedParameters>) paramsHolder.second);
            for (int i = newList.size() - 1; i >= 0; i--)
            {
                IGeneralizedParameters param = newList.get(i);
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
     * Saved values are loaded from preferences into the incoming list before each model is
     * attached to the holder's graph and then visited.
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
        // Must run before the list is put into the holder and its models are attached.
        DateTimeSync.loadParameters(preferences, list, "simple_game_cash_table_gen_params");
        holder.second = list;
        Iterator<?> iterator = ((HashMap<?, ?>) holder.first).values().iterator();
        if (iterator.hasNext())
        {
            iterator.next().getClass();
            throw new ClassCastException();
        }
        ((HashMap<?, ?>) holder.first).clear();
        iterator = ((ArrayList<?>) holder.second).iterator();
        while (iterator.hasNext())
        {
            IGeneralizedParameters parameter = (IGeneralizedParameters) iterator.next();
            holder.attachToGraph(parameter.model);
        }
        iterator = ((HashMap<?, ?>) holder.first).values().iterator();
        if (iterator.hasNext())
        {
            iterator.next().getClass();
            throw new ClassCastException();
        }
        iterator = list.iterator();
        while (iterator.hasNext())
        {
            IGeneralizedParameters parameter = (IGeneralizedParameters) iterator.next();
            holder.visitNode(parameter.model);
        }
    }
}
