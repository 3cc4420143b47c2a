/*
 * Hosts a ViewPager of four page fragments alongside a bottom navigation bar whose middle menu
 * slot, index 2, has no page. onCreate inflates the layout, then builds the fragment list,
 * attaches the adapter and wires the listeners, and each step depends on the one before it. Two
 * listeners keep the bar and the pager in step: a menu tap maps menu index to page by skipping
 * slot 2, and a page change maps back by adding one for pages 2 and up.
 */
package com.fendatia.app.ui.homeScreen;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fendatia.app.R;
import com.fendatia.app.databinding.MainBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class CenterFabActivity extends AppCompatActivity {

    public MainBinding binding;
    public static final String TAG = "CenterFabActivity";

    /**
     * The activity and the adapter share this same list reference, so changing it changes what the
     * pager holds.
     */
    public List<Fragment> fragments;
    public CenterFabActivity.HomePagerAdapter pagerAdapter;

    /**
     * Serves pages straight from the given list without copying it. The count is the list size,
     * and getItem throws for a position outside the list.
     */
    public static class HomePagerAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragments;

        public HomePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before the later steps, since each of them dereferences it.
        binding = DataBindingUtil.setContentView(this, R.layout.center_fab_layout);
        // loadFragments must run before setupPager. Otherwise the adapter receives a null list and
        // getCount throws.
        loadFragments();
        setupPager();
        setupListeners();
    }

    private void setupListeners() {
        binding.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            public int lastPosition = -1;

            // Menu items 0, 1, 3, 4 send the pager to pages 0, 1, 2, 3 without animation. Returning
            // true marks the item selected.
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Finds the tapped item's menu index by scanning for the same object. If the item
                // is not found, the index ends up equal to the menu size.
                int index = 0;
                while (index < binding.bottomNavigation.getMenu().size()
                        && binding.bottomNavigation.getMenu().getItem(index) != item) {
                    index++;
                }
                // Returning false leaves the middle item unselected and the pager where it is.
                if (index == 2) {
                    return false;
                }
                // For example, menu index 4 becomes page 3, and menu index 1 stays page 1.
                int position = index > 2 ? index - 1 : index;
                // Skips setCurrentItem when the pager is already on the target page.
                if (binding.viewPager.getCurrentItem() != position) {
                    binding.viewPager.setCurrentItem(position, false);
                    lastPosition = position;
                }

                return true;
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                int menuPosition;

                // Change index after 2nd index
                if (position >= 2) {
                    // For example, page 2 maps to menu item 3 and page 3 to menu item 4, so the
                    // middle slot is never checked here.
                    menuPosition = position + 1;
                } else {
                    menuPosition = position;
                }

                binding.bottomNavigation.getMenu().getItem(menuPosition).setChecked(true);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    public final void loadFragments() {
        fragments = new ArrayList(5);

        // Item 1
        Fragment fragment1 = new CenterFabPageFragment();
        Bundle bundle1 = new Bundle();
        // Each page receives its title in its arguments Bundle under the key "title".
        bundle1.putString("title", getString(R.string.TITLE_TAB_1));
        fragment1.setArguments(bundle1);

        // Item 2
        Fragment fragment2 = new CenterFabPageFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("title", getString(R.string.TITLE_TAB_2));
        fragment2.setArguments(bundle2);

        // Item 3
        Fragment fragment3 = new CenterFabPageFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("title", getString(R.string.TITLE_TAB_3));
        fragment3.setArguments(bundle3);

        // Item 4
        Fragment fragment4 = new CenterFabPageFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("title", getString(R.string.TITLE_TAB_4));
        fragment4.setArguments(bundle4);

        Fragment fragment5 = new CenterFabPageFragment();
        Bundle bundle5 = new Bundle();
        bundle5.putString("title", "Text");
        fragment5.setArguments(bundle5);

        // The order of adding sets the page positions 0 to 3 that both navigation listeners rely
        // on.
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);

    }


    public final void setupPager() {
        // Passes the support fragment manager and the shared list. The list must already be
        // filled, because the adapter reads it when the pager is attached.
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
    }
}
