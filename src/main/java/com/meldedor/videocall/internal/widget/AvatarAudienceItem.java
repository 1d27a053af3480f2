/*
 * Builds one round-bordered audience avatar with a badge image pinned across its lower edge and a
 * level label centered on that badge, then fills all three from an AudienceDetailInfo in
 * bindAudience. The views are created in code and laid out with ConstraintLayout constraints that
 * refer to each other by id, so each id is set before the constraints that use it are built.
 */
package com.meldedor.videocall.internal.widget;

import android.view.ViewGroup;
import android.view.Gravity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.meldedor.lib.images.wrapper.ConstraintLayoutWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.TextViewWrapper;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.AudienceDetailInfo;

import app.ui4.ResourceUtils;
import app.telemetry3.UiUtils;
import app.image.loader.ImageLoader;

public final class AvatarAudienceItem extends ConstraintLayoutWrapper {
    public final ShapeableImageView avatarView;
    public final ImageViewWrapper anchorIcon;
    public final TextViewWrapper levelText;

    public AvatarAudienceItem(Context context) {
        super(context);
        ShapeableImageView shapeableImageView = new ShapeableImageView(context);
        // The shape comes from the R.style.qn3 appearance; the stroke and padding are both 1dp,
        // converted to pixels for the current density.
        shapeableImageView.setShapeAppearanceModel(ShapeAppearanceModel.builder(context, 0, R.style.qn3).build());
        shapeableImageView.setStrokeColor(ColorStateList.valueOf(ResourceUtils.getColor(R.color.ae0)));
        shapeableImageView.setStrokeWidth(UiUtils.dpToPxFloat(1));
        shapeableImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int padding = UiUtils.dpToPxInt(1);
        shapeableImageView.setPadding(padding, padding, padding, padding);
        // The badge constraints point at avatarView.getId(), and the label's point at the badge
        // id; left at View.NO_ID, those constraints would anchor to nothing.
        shapeableImageView.setId(R.id.ivAvatar);
        this.avatarView = shapeableImageView;
        ImageViewWrapper wrapper = new ImageViewWrapper(context);
        wrapper.setId(R.id.ik_);
        this.anchorIcon = wrapper;
        TextViewWrapper textViewWrapper = new TextViewWrapper(context);
        // The size is in sp.
        textViewWrapper.setTextSize(6.0f);
        textViewWrapper.setTextColor(ResourceUtils.getColor(R.color.ae0));
        textViewWrapper.setIncludeFontPadding(false);
        textViewWrapper.setGravity(Gravity.CENTER);
        textViewWrapper.setId(R.id.kom);
        this.levelText = textViewWrapper;

        // 添加头像
        addView(avatarView, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // 添加身份图标
        ConstraintLayout.LayoutParams bannerLp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The badge spans the full width minus 3dp on each side and sits 1dp above the avatar's
        // bottom edge; only its bottom is constrained.
        bannerLp.bottomToBottom = avatarView.getId();
        bannerLp.bottomMargin = UiUtils.dpToPxInt(1);
        bannerLp.setMarginStart(UiUtils.dpToPxInt(3));
        bannerLp.setMarginEnd(UiUtils.dpToPxInt(3));
        Unit j = Unit.INSTANCE;
        addView(anchorIcon, bannerLp);

        // 添加等级文字（覆盖在 anchorIcon 上）
        ConstraintLayout.LayoutParams levelLp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Constraining all four edges to the badge centers the label over it, and adding it last
        // draws it above the badge.
        levelLp.topToTop = anchorIcon.getId();
        levelLp.startToStart = anchorIcon.getId();
        levelLp.endToEnd = anchorIcon.getId();
        levelLp.bottomToBottom = anchorIcon.getId();
        addView(levelText, levelLp);
    }

    public final void bindAudience(AudienceDetailInfo info) {
        String tag = ImageLoader.tag;
        // Every call reloads the avatar URL and resets the badge and label, so a reused item fully
        // switches to the new audience entry; the badge picks one of two mipmaps by isAnchor, and
        // the label is a string-resource prefix followed by the display level.
        ImageLoader.loadWithListenerDefaults(getContext(), avatarView, info.getAudienceAvatar(), R.mipmap.nlp, null, null, null, 112);
        anchorIcon.setImageResource(info.isAnchor() ? R.mipmap.nlz : R.mipmap.nlu);
        levelText.setText(getContext().getString(R.string.q8z) + info.getDisplayLevel());
    }
}
