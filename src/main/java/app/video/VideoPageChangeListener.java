/*
 * Keeps a RecoVideoPage's paging state in step with its ViewPager2. onPageSelected records the
 * selected index, whether it is the last item, and the matching entity and uid. It then calls the
 * page's selection hook, and shows the video guide or takes the already-shown path depending on a
 * stored flag. Dragging state from onPageScrollStateChanged gates the end-of-list loadMore in
 * onPageScrolled.
 */
package app.video;

import app.video.reco.RecoVideoPage;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.chat.list.RecoPagerAdapter;

import app.telemetry3.PrefsStore;

import com.meldedor.videocall.lib_commons.model.video.RecoVideoEntity;
import com.tencent.mmkv.MMKV;

import java.util.List;

public final class VideoPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final RecoVideoPage owner;

    public VideoPageChangeListener(RecoVideoPage owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        // Only an active drag sets this, while settling and idle clear it, so loadMore fires only
        // while the user's finger is still down.
        boolean scrolling = state == ViewPager2.SCROLL_STATE_DRAGGING;
        owner.isDragging = scrolling;
        // A pending data change is applied only once scrolling is idle, so pages are not rebuilt
        // mid-swipe, and the flag is cleared so it runs once.
        if (owner.pendingNotify && state == ViewPager2.SCROLL_STATE_IDLE) {
            RecyclerView.Adapter adapter = owner.recoAdapter;
            if (adapter == null) {
                adapter = null;
            }
            try {
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
            owner.pendingNotify = false;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        RecoVideoPage owner = this.owner;
        boolean isScrolledToEnd = owner.isScrolledToEnd;
        if (isScrolledToEnd && owner.isDragging) {
            int offset = positionOffsetPixels;
            // On the last page, zero offset while dragging means the user is pulling past the end.
            if (offset == 0) {
                boolean refreshPending = owner.refreshPending;
                if (refreshPending) {
                    // Clearing the flag first keeps repeated scroll callbacks from requesting the
                    // next batch twice.
                    owner.refreshPending = false;
                    owner.loadMore();
                }
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        RecoVideoPage owner = this.owner;
        owner.currentPosition = position;
        RecyclerView.Adapter adapter = owner.getBinding().viewPager.getAdapter();
        int itemCount = 0;
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        }
        // With 5 items, position 4 counts as the end.
        boolean atEnd = position == itemCount - 1;
        owner.isScrolledToEnd = atEnd;
        RecoPagerAdapter recoPagerAdapter = owner.recoAdapter;
        if (recoPagerAdapter == null) recoPagerAdapter = null;
        List<RecoVideoEntity> recoEntities = recoPagerAdapter.entities;
        RecoVideoEntity currentVideo = null;
        // If the pager has more pages than the list has entities, currentVideo stays null.
        if (position <= recoEntities.size() - 1) {
            currentVideo = recoEntities.get(position);
        }
        owner.currentVideo = currentVideo;
        String uid;
        if (currentVideo == null || (uid = currentVideo.getUid()) == null) {
            uid = "";
        }
        owner.currentUid = uid;
        RecoVideoPage.onVideoSelected(owner, position);
        MMKV store = PrefsStore.store;
        // A missing key reads as false, so the guide is shown until the flag is stored.
        boolean hasShownGuide = PrefsStore.getBoolean("has_show_video_guide", Boolean.FALSE);
        if (hasShownGuide) {
            owner.onGuideAlreadyShown();
        } else {
            owner.showVideoGuide();
        }
    }
}
