package com.renlano.client.android.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.services.ads.IHomeAdsBanner;

import unnamed.AdsHost;
import unnamed.HomeAdsPagerAdapter;
import unnamed.TaskRunnable3;

/**
 * The lobby's ads pager: the banners the ads service sends, turned to the next one every few
 * seconds (TaskRunnable3 kind 5). A tap on a banner opens its game:// link.
 */
public class HomeAdsFragment extends AppServiceFragment {
    /** How long one banner stays before the pager turns. */
    public static final long PAGE_MILLIS = 5000L;

    public ViewPager pager;
    public final HomeAdsPagerAdapter adapter = new HomeAdsPagerAdapter();
    public final AdsHost adsHost = new AdsHost(this, adapter);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TaskRunnable3 turnTask = new TaskRunnable3(this, 5);

    /** The pages of the pager and how each one looks. */
    public static class HomeAdsViewPagerAdapter {
        public static class BannerFragment {
            /** The page index it was made for; 0 while it is appended. */
            public final int index;
            public IHomeAdsBanner banner;

            public BannerFragment(int index) {
                this.index = index;
            }

            /** The banner's page: its name as a link that opens the banner's target. */
            public final View createView(final ViewGroup container) {
                TextView page = new TextView(container.getContext());
                page.setText(banner != null ? banner.name : "");
                page.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (banner != null && banner.link != null) {
                            v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.link))
                                    .setPackage(v.getContext().getPackageName()));
                        }
                    }
                });
                return page;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pager = new ViewPager(inflater.getContext());
        pager.setAdapter(adapter);
        return pager;
    }

    /** Plans the next turn of the pager. */
    public void refresh() {
        handler.removeCallbacks(turnTask);
        handler.postDelayed(turnTask, PAGE_MILLIS);
    }

    public void notifyBannerAdded() {
        refresh();
    }

    public void notifyBannersLoaded() {
        refresh();
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(turnTask);
        super.onDestroyView();
    }
}
