package ranking;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager screen of the rank lists, whose tabs the dispatchers build: DispatchHandler (kind 14) labels
 * tab i with TAB_TITLES[i], ListenerDispatcher (kind 19) styles it by tabTypes[i]. Nothing in the
 * app names its layout, pages or titles yet, so both lists start empty and the screen shows no view.
 */
public class RankPagerFragment extends Fragment {
    /** String resource ids of the tab titles, in page order. */
    public static final List<Integer> TAB_TITLES = new ArrayList<>();

    /** Type of each tab, in page order; null until the pages are known. */
    public List<Integer> tabTypes;
}
