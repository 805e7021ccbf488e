/*
 * The pager calls startUpdate first. It then calls instantiateItem and destroyItem for pages
 * entering and leaving its window, setPrimaryItem for the shown page, and finishUpdate last. The
 * add, attach and detach steps gather in one shared transaction that finishUpdate commits at once.
 * The adapter also remembers which fragment holds the visible hint, so only one page has it at a
 * time.
 */
package com.drabetro.client.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter over fragments that the subclass holds. A page's fragment is added the first time
 * the pager asks for it and detached (kept in the manager) when it leaves the pager's window. The
 * current page gets the user-visible hint, which BaseFragment uses for its lazy first load. Pages
 * are tagged by getItemId, a string, so subclasses can name pages by their menu entry.
 */
public abstract class LazyFragmentPagerAdapter extends PagerAdapter {

    private final FragmentManager mFragmentManager;
    /**
     * Opened by the first instantiateItem or destroyItem of an update, and set back to null once
     * finishUpdate commits it.
     */
    private FragmentTransaction mCurTransaction;
    /**
     * Reset to null when that page is destroyed, so the next setPrimaryItem call hands the hint to
     * a new page.
     */
    private Fragment mCurrentPrimaryItem;

    public LazyFragmentPagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    public String getItemId(int position) {
        return String.valueOf(position);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // The container id is both the target of every add and part of every tag, so a pager
        // without one cannot host pages.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        String name = makeFragmentName(container.getId(), getItemId(position));
        // A fragment already tagged for this slot was detached earlier, so it is reattached with
        // its state instead of being created again; with container id 100 and item id "3", the tag
        // is android:switcher:100:3.
        Fragment fragment = mFragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            mCurTransaction.attach(fragment);
        } else {
            fragment = getItem(position);
            // getItem may return a fragment the subclass keeps that is already in the manager,
            // which must be attached, not added a second time.
            if (fragment.isAdded()) {
                mCurTransaction.attach(fragment);
            } else {
                mCurTransaction.add(container.getId(), fragment, name);
            }
        }
        // New pages start without a menu and without the visible hint; only setPrimaryItem turns
        // these on.
        if (fragment != mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        // Detaching drops the fragment's view but keeps the fragment and its state in the manager
        // for a later attach.
        mCurTransaction.detach((Fragment) object);
        if (object == mCurrentPrimaryItem) {
            mCurrentPrimaryItem = null;
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            // Runs the changes synchronously, so the pages exist before the pager lays them out,
            // and does not throw if the activity state is already saved.
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    private static String makeFragmentName(int viewId, String id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
