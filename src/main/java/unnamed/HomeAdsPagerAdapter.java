/*
 * Supplies ViewPager pages from the fragments list, with each page's view made by its entry when
 * the pager asks for that position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.renlano.client.android.fragments.HomeAdsFragment;

import java.util.ArrayList;

/** The pages of the lobby ads pager: one banner page each, its view made by the page. */
public final class HomeAdsPagerAdapter extends PagerAdapter {
    /**
     * Any change to this list must be followed by notifyDataSetChanged, as PagerAdapter requires,
     * before the pager reads getCount again.
     */
    public final ArrayList<HomeAdsFragment.HomeAdsViewPagerAdapter.BannerFragment> fragments = new ArrayList<>();

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View page = fragments.get(position).createView(container);
        container.addView(page);
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }
}
