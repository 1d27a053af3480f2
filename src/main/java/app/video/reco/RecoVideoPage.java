package app.video.reco;

import app.chat.list.RecoPagerAdapter;
import app.ui.binding.ViewPagerBaseBinding;
import app.video.VideoPageChangeListener;

import com.meldedor.videocall.lib_commons.model.video.RecoVideoEntity;

/**
 * The recommended-video pager page: its binding and adapter, and the drag, selection and
 * end-of-list state that VideoPageChangeListener keeps, which it registers on the pager.
 */
public class RecoVideoPage {
    private final ViewPagerBaseBinding binding;
    public RecoPagerAdapter recoAdapter;
    public boolean isDragging;
    public boolean pendingNotify;
    public boolean isScrolledToEnd;
    public boolean refreshPending;
    public int currentPosition;
    public RecoVideoEntity currentVideo;
    public String currentUid = "";

    public RecoVideoPage(ViewPagerBaseBinding binding, RecoPagerAdapter recoAdapter) {
        this.binding = binding;
        this.recoAdapter = recoAdapter;
        binding.viewPager.setAdapter(recoAdapter);
        binding.viewPager.registerOnPageChangeCallback(new VideoPageChangeListener(this));
    }

    public ViewPagerBaseBinding getBinding() {
        return binding;
    }

    /** Loading past the end of the list: no source of more videos is shown, so nothing is loaded. */
    public void loadMore() {
    }

    /** Called after the selected page's position, video and uid are stored. */
    public static void onVideoSelected(RecoVideoPage page, int position) {
    }

    public void onGuideAlreadyShown() {
    }

    public void showVideoGuide() {
    }
}
