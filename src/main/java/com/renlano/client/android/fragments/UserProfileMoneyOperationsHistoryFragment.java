/*
 * Shows the user's money operation history as a paged pull-to-refresh list. onCreateView builds
 * the adapter with date format, icons and the refresh listener. Each app service connection
 * restarts loader 0. onCreateLoader gives the loader the current page number. onLoadFinished turns
 * each returned record into a MoneyOperationItem with a signed, colored change and a running
 * balance, and appends it to the adapter.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.money.IMoneyOperationRecord;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import unnamed.AppService2;
import unnamed.MoneyOperationItem;
import unnamed.MoneyOperationsAdapter;
import unnamed.MoneyOperationsLoader;
import unnamed.MoneyOperationsRefreshListener;
import unnamed.StatsMessage;

public class UserProfileMoneyOperationsHistoryFragment extends AppServiceFragment implements LoaderManager.LoaderCallbacks<List<IMoneyOperationRecord>>
{
    /**
     * Starts at 0 and goes up by one for each non-empty page received, so it is the next page to
     * ask for.
     */
    public int                   pageCount;
    public PullToRefreshListView listView;
    public MoneyOperationsAdapter adapter;

    @Override
    public void onAppServiceConnected(AppService2 appService)
    {
        this.appService = appService;
        // restartLoader drops any existing loader 0, so a new loader is created with the newly
        // connected appService and the current pageCount.
        getLoaderManager().restartLoader(0, null, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.user_profile_money_operations_history_fragment, container, false);

        adapter = new MoneyOperationsAdapter(getActivity(),
                                                 R.layout.money_operations_history_list_row);
        adapter.dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
        // Captured once, when the view is created, and handed to the adapter.
        adapter.date = new Date();
        Resources resources = getActivity().getResources();

        Drawable iconSmall = resources.getDrawable(R.drawable.chip);
        adapter.chipDrawable = iconSmall;

        Drawable iconBig = resources.getDrawable(R.drawable.jm);
        adapter.jmDrawable = iconBig;

        listView = (PullToRefreshListView)view.findViewById(R.id.moneyOperationsHistoryList);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new MoneyOperationsRefreshListener(this));

        return view;
    }

    @Override
    public Loader<List<IMoneyOperationRecord>> onCreateLoader(int id, Bundle args)
    {
        MoneyOperationsLoader loader = new MoneyOperationsLoader(getActivity());
        loader.appService = appService;
        // The page is copied when the loader is created. Later changes to pageCount affect only
        // loaders created afterwards.
        loader.page = pageCount;
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<List<IMoneyOperationRecord>> loader, List<IMoneyOperationRecord> data)
    {
        if (listView.k())
            listView.t(new boolean[0], 1);
        // A null or empty result leaves pageCount unchanged, so the next loader asks for the same
        // page again.
        if ((data != null) && !data.isEmpty())
        {
            pageCount++;
            for (IMoneyOperationRecord operation : data)
            {
                Context activity = getActivity();
                StatsMessage record = (StatsMessage) operation.message;
                MoneyOperationItem item = new MoneyOperationItem();
                item.record = record;
                // The record's count is the credit, duration the debit, score the balance before
                // and label the details. Example: credit 500, debit 200 and balance before 1000
                // give change 300 and balance "1300".
                long change = record.count - record.duration;
                item.balance = String.valueOf(record.score + change);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // String.valueOf already gives a minus sign for negative values. For example, -200
                // shows as "-200" in the decrease color, and 0 shows as "0" with no sign or color.
                builder.append(String.valueOf(change));
                Resources resources = activity.getResources();
                if (change > 0L)
                {
                    // The plus sign is inserted before the span is set, so the color below covers
                    // it too.
                    builder.insert(0, "+");
                    int color = resources.getColor(R.color.money_operations_history_list_cash_change_increase_color);
                    builder.setSpan(new ForegroundColorSpan(color), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                else if (change < 0L)
                {
                    int color = resources.getColor(R.color.money_operations_history_list_cash_change_decrease_color);
                    builder.setSpan(new ForegroundColorSpan(color), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                item.change = builder;
                item.details = record.label;
                // Items are only appended, so each loaded page adds to the rows already in the
                // list.
                adapter.addItem(item);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<List<IMoneyOperationRecord>> loader)
    {
        // do nothing
    }
}
