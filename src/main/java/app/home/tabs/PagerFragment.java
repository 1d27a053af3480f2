/*
 * Shows two tabs over a ViewPager2. After inflation it finds the tab strip and the pager, installs
 * TabSelectedListener to restyle tab text, and sets a TabAdapter that builds a WithdrawFragment
 * for each page. A TabLayoutMediator then links tabs to pages and labels them from two string
 * resources.
 */
package app.home.tabs;

import app.tabs.TabTitleStrategy;
import app.ui4.ResourceUtilsKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.util.AppUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.meldedor.videocall.R;

import java.util.ArrayList;

import unnamed.CharShift;

public final class PagerFragment extends Fragment {
    public static final int DEFAULT_TAB = 0;
    public ViewPager2 viewPager;
    public TabLayout tabLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the container's layout params are not applied
        // to the root view.
        return View.inflate(getContext(), R.layout.n07, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.tabLayout = view.findViewById(R.id.kfx);
        this.viewPager = view.findViewById(R.id.d62);
        // Title order must match page order: index 0 labels the first page and index 1 labels the
        // second.
        ArrayList titles = AppUtils.listOfItems(new String[]{ResourceUtilsKt.getString2(R.string.oqk), ResourceUtilsKt.getString2(R.string.q3g)});
        TabLayout tabs = this.tabLayout;
        if (tabs != null) {
            tabs.addOnTabSelectedListener(new TabSelectedListener());
        }
        FragmentActivity activity = getActivity();
        // Without an activity, neither the adapter nor the mediator is set, and the tab listener
        // is the only thing installed.
        if (activity != null) {
            ViewPager2 pager = this.viewPager;
            if (pager != null) {
                pager.setAdapter(new TabAdapter(activity));
            }
            TabLayout mediatorTabs = this.tabLayout;
            if (mediatorTabs != null) {
                ViewPager2 mediatorPager = this.viewPager;
                if (mediatorPager != null) {
                    // The adapter must be set before attach(), because attach builds the tabs from
                    // the adapter's item count. The two true flags are autoRefresh and
                    // smoothScroll.
                    new TabLayoutMediator(mediatorTabs, mediatorPager, true, true, new TabTitleStrategy(titles, 2)).attach();
                }
            }
        }
    }

    /**
     * FragmentStateAdapter keeps the pages as fragments and may destroy and recreate them as the
     * user swipes.
     */
    public static final class TabAdapter extends FragmentStateAdapter {
        public TabAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public final Fragment createFragment(int position) {
            // Position 0 gives true and position 1 gives false, and this flag is the only thing
            // that differs between the two pages.
            boolean isFirstTab = position == 0;
            Bundle args = new Bundle();
            // Shifts each printable character to build the argument key
            char[] chars = new char[7];
            for (int index = 0; index < 7; index++) {
                int charAt = "kuaectf".charAt(index);
                // Only characters from 33 to 127 are shifted, and any other char is copied
                // unchanged. A negative offsetMod result is brought back into range by adding 94
                // before it is moved back to the 33-based range.
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = CharShift.offsetMod(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            args.putBoolean(new String(chars), isFirstTab);
            Fragment fragment = new WithdrawFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public final int getItemCount() {
            return 2;
        }
    }
}
