/*
 * Hands a ViewPager three newly built fragments, chosen by position. Each tab's title comes from
 * the same index of a string-array resource, read through the application context.
 */
package ir.jalnomex.darookhone.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ir.jalnomex.App;
import ir.jalnomex.darookhone.R;
import ir.jalnomex.darookhone.view.fragment.favorite.FavoriteBimariFragment;
import ir.jalnomex.darookhone.view.fragment.favorite.FavoriteDarooFragment;
import ir.jalnomex.darookhone.view.fragment.favorite.FavoriteMasmoomiyatFragment;

/**
 * The favourites pager: diseases, drugs and poisonings, with the tab titles of R.array.favorite_tabs.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    public ViewPagerAdapter(FragmentManager fragmentManager) {
        // Only the page on screen is resumed. The neighbouring pages are held at STARTED, so their
        // onResume runs only once they are selected.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 falls to the third page. Since getCount caps positions at
        // 0..2, that is position 2 in practice.
        switch (position) {
            case 0:
                return new FavoriteBimariFragment();
            case 1:
                return new FavoriteDarooFragment();
            default:
                return new FavoriteMasmoomiyatFragment();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // This needs App.onCreate to have stored the context first. The array must also hold at
        // least getCount() entries, or the lookup at index 2 throws.
        return App.getContext().getResources().getStringArray(R.array.favorite_tabs)[position];
    }
}
