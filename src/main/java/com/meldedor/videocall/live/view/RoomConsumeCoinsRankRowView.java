/*
 * Shows a horizontally scrolling row with one avatar per ranked item. setData first drops surplus
 * child views from the end of the container, then walks the list by position, reusing the child at
 * that index or creating and appending a new one. It then loads each item's avatar, frame and
 * level into that child. Each new child gets a RowClickListener built from this row and its
 * position. The two-argument callback set through setOnItemClickListener is kept in
 * itemClickListener.
 */
package com.meldedor.videocall.live.view;

import android.view.Gravity;
import app.anim.RankItem;
import ranking.RowClickListener;

import app.ui4.ViewClickUtilsKt;

import app.util.AppUtils;

import app.telemetry3.UiUtils;

import app.image.loader.ImageSource;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

import java.util.List;

/**
 * Horizontally scrolling row with one avatar view per RankItem, all held in a single
 * container. Child views are reused across setData calls, so child index i always shows users[i].
 */
public final class RoomConsumeCoinsRankRowView extends HorizontalScrollView {
    public final LinearLayoutWrapper container;
    /**
     * Starts as an empty list so it is never null before the first setData call.
     */
    public List<RankItem> users;
    public Function2<? super Integer, ? super RankItem, Unit> itemClickListener;

    public RoomConsumeCoinsRankRowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LinearLayoutWrapper wrapper = new LinearLayoutWrapper(context);
        // A short row sits centred.
        wrapper.setOrientation(LinearLayout.HORIZONTAL);
        wrapper.setGravity(Gravity.CENTER);
        this.container = wrapper;
        addView(this.container);
        this.users = CollectionsKt.emptyList();
    }

    public final void setData(List<RankItem> list) {
        this.users = list;
        // The child count stands for how many users are currently shown, so a shorter list means
        // some trailing views are surplus.
        if (list.size() < getCurrentUserSize()) {
            // Remove surplus avatar views, walking back from the end
            int index = getCurrentUserSize() - 1;
            int lastIndex = AppUtils.lastIndex(list);
            // Removal runs from the highest index downward, so each removeViewAt leaves the lower
            // indices still to visit in place.
            if (lastIndex <= index) {
                while (true) {
                    if (this.container.getChildAt(index) != null) {
                        this.container.removeViewAt(index);
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index--;
                }
            }
        }
        int position = 0;
        for (RankItem rankItem : list) {
            AvatarImageView avatarImageView;
            // A child at this position is reused. Only positions beyond the current child count
            // create new views, which are appended at the end, so child index and list position
            // stay equal.
            View childAt = this.container.getChildAt(position);
            if (childAt != null) {
                avatarImageView = (AvatarImageView) childAt;
            } else {
                avatarImageView = new AvatarImageView(getContext());
                avatarImageView.setFrameBoxRatio(0.66666667f);
                avatarImageView.setCashLevelTextSizeDp((float) 5);
                // Each avatar is a fixed 36 dp square. The frame box ratio of 0.66666667 is two
                // thirds, and the level text is 5 dp.
                avatarImageView.setLayoutParams(new LinearLayout.LayoutParams(UiUtils.dpToPxInt(36), UiUtils.dpToPxInt(36)));
                // The position is captured when the view is created. It stays correct on reuse
                // because reused children never change index.
                ViewClickUtilsKt.setSafeClickListener(avatarImageView, new RowClickListener(this, position));
                this.container.addView(avatarImageView);
            }
            // Every bind reloads the images, so a reused view shows the new item rather than the
            // one it showed before. The mipmap resource is passed as the image source.
            avatarImageView.loadAvatar(rankItem.getAvatarUrl(), rankItem.getFrameUrl(), rankItem.getFrameType(), 0f, new ImageSource(Integer.valueOf(R.mipmap.nlp)), true);
            avatarImageView.updateCashLevel(rankItem.getDisplayLevel(), rankItem.getUserLevel(), rankItem.isAnchor());
            position++;
        }
    }

    private final int getCurrentUserSize() {
        return this.container.getChildCount();
    }

    /**
     * The listener receives the tapped position and its RankItem.
     */
    public final void setOnItemClickListener(Function2<? super Integer, ? super RankItem, Unit> listener) {
        this.itemClickListener = listener;
    }
}
