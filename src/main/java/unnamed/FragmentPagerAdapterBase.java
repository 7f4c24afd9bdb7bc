/*
 * A pager adapter that keeps one fragment per page and tags each with the container id and item id
 * so it can be found again. instantiateItem and destroyItem add their changes to one shared
 * FragmentTransaction, begun on first need and committed and executed in finishUpdate.
 * setPrimaryItem turns on the menu and user-visible hint only for the current page's fragment.
 * fragmentList tracks fragments added or attached and not yet destroyed. No state is saved:
 * saveState returns null and restoreState does nothing.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public abstract class FragmentPagerAdapterBase extends PagerAdapter {
    /**
     * The open transaction shared by instantiateItem and destroyItem until finishUpdate. It is
     * null when nothing is pending.
     */
    public FragmentTransaction currentTransaction = null;
    /**
     * The fragment whose menu and hint are on. It stays null until setPrimaryItem receives one.
     */
    public Fragment currentPrimaryFragment = null;
    public final ArrayList fragmentList = new ArrayList();
    public final FragmentManager fragmentManager;
    /**
     * Always true after construction, so pages are removed and re-created rather than detached and
     * re-attached.
     */
    public final boolean removeInsteadOfDetach;

    public abstract Fragment getItem(int i);

    /**
     * By default the id is the position. The id is part of each fragment's tag, so overriding this
     * changes which stored fragment a page finds.
     */
    public long getItemId(int i) {
        return (long) i;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void destroyItem(
            ViewGroup viewGroup,
            int i,
            Object obj
    ) {
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }
        Fragment fragment = (Fragment)obj;
        long itemId = getItemId(i);
        StringBuilder sb = new StringBuilder("Detaching item #");
        sb.append(itemId);
        sb.append(": f=");
        sb.append(obj);
        sb.append(" v=");
        sb.append(fragment.getView());
        Log.v("FragmentPagerAdapter", sb.toString());
        // With removal on, the fragment leaves the manager, so the next instantiateItem for this
        // page builds a new one through getItem.
        if (this.removeInsteadOfDetach) {
            this.currentTransaction.remove(fragment);
        } else {
            this.currentTransaction.detach(fragment);
        }
        fragmentList.remove(fragment);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void finishUpdate(ViewGroup viewGroup) {
        FragmentTransaction fragmentTransaction = this.currentTransaction;
        if (fragmentTransaction != null) {
            // commitAllowingStateLoss commits even after the host's state is saved, where commit
            // would throw. The field is cleared so the next update begins a new transaction, and
            // executePendingTransactions applies this one at once.
            fragmentTransaction.commitAllowingStateLoss();
            this.currentTransaction = null;
            this.fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public final Object instantiateItem(
            ViewGroup viewGroup,
            int i
    ) {
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }
        long itemId = getItemId(i);
        // For example, container id 5 and item id 2 give "android:switcher:5:2".
        String str = "android:switcher:" + viewGroup.getId() + ":" + itemId;
        Fragment findFragmentByTag = this.fragmentManager.findFragmentByTag(str);
        // Any fragment found under the tag is removed in this transaction and replaced by a new
        // one from getItem.
        if (this.removeInsteadOfDetach) {
            if (findFragmentByTag != null) {
                this.currentTransaction.remove(findFragmentByTag);
            }
            findFragmentByTag = null;
        }
        if (findFragmentByTag == null) {
            findFragmentByTag = getItem(i);
            StringBuilder sb = new StringBuilder("Adding item #");
            sb.append(itemId);
            sb.append(": f=");
            sb.append(findFragmentByTag);
            Log.v("FragmentPagerAdapter", sb.toString());
            this.currentTransaction.add(viewGroup.getId(), findFragmentByTag, str);
        } else {
            StringBuilder sb2 = new StringBuilder("Attaching item #");
            sb2.append(itemId);
            sb2.append(": f=");
            sb2.append(findFragmentByTag);
            Log.v("FragmentPagerAdapter", sb2.toString());
            this.currentTransaction.attach(findFragmentByTag);
        }
        // New pages start with menu and hint off unless they are already primary; setPrimaryItem
        // turns them on.
        if (findFragmentByTag != this.currentPrimaryFragment) {
            findFragmentByTag.setMenuVisibility(false);
            findFragmentByTag.setUserVisibleHint(false);
        }
        if (!this.fragmentList.contains(findFragmentByTag)) {
            this.fragmentList.add(findFragmentByTag);
        }
        return findFragmentByTag;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final boolean isViewFromObject(
            View view,
            Object obj
    ) {
        // Matches a page view to its fragment by the fragment's root view.
        return ((Fragment)obj).getView() == view;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void restoreState(
            Parcelable parcelable,
            ClassLoader classLoader
    ) {
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final Parcelable saveState() {
        return null;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public void setPrimaryItem(
            ViewGroup viewGroup,
            int i,
            Object obj
    ) {
        Fragment fragment = (Fragment)obj;
        Fragment fragment2 = this.currentPrimaryFragment;
        // The same fragment again changes nothing. Otherwise the old primary is switched off
        // before the new one is switched on. A null object clears the primary.
        if (fragment != fragment2) {
            if (fragment2 != null) {
                fragment2.setMenuVisibility(false);
                this.currentPrimaryFragment.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            this.currentPrimaryFragment = fragment;
        }
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void startUpdate(ViewGroup viewGroup) {
    }

    public FragmentPagerAdapterBase(FragmentManager fragmentManager2) {
        this.removeInsteadOfDetach = true;
        this.fragmentManager = fragmentManager2;
    }
}
