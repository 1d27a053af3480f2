// Stand-in for the NetEase IM UI kit: one row of the message list: time, avatar, bubble with the content view, send state and tip.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.base.common.util.ScreenUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.business.uinfo.ImUserExtInfo;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.support.glide.ImageLoaderKit;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public abstract class MsgViewHolderBase {
    private static final int AVATAR_DP = 40;

    protected final BaseMultiItemFetchLoadAdapter<?, ?> adapter;
    protected Context context;
    /** The whole row. */
    protected View view;
    protected IMMessage message;
    protected int position;
    protected TextView timeTextView;
    protected TextView nameTextView;
    protected ImageView avatarLeft;
    protected ImageView avatarRight;
    protected FrameLayout contentContainer;
    protected ProgressBar progressBar;
    protected ImageView alertButton;
    protected TextView tvMessageItemTip;

    private LinearLayout row;
    private boolean contentInflated;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    /** Layout resource of the content; 0 when inflateContentView builds it. */
    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected boolean isShowBubble() {
        return true;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    protected boolean isReceivedMessage() {
        return message != null && message.getDirect() == MsgDirectionEnum.In;
    }

    /** A tap on the content. */
    protected void onItemClick() {
    }

    /** The adapter of the list this row is in. */
    public MsgAdapter getMsgAdapter() {
        return (MsgAdapter) adapter;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return view != null ? (T) view.findViewById(id) : null;
    }

    /** Replaces the content with this layout, drawn without a bubble. */
    protected void setGiftView(int layoutId) {
        contentContainer.removeAllViews();
        contentContainer.setBackground(null);
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, contentContainer, true);
        }
    }

    /**
     * Draws the bubble: with a wearable frame the four frame views show and the bubble keeps its
     * look; otherwise they hide and the bubble gets defaultBackground (when not 0).
     */
    protected void setChatFrameRsc(View bubble, ImageView top, ImageView bottom, ImageView left, ImageView right,
                                   ImUserExtInfo.Frame frame, int defaultBackground, Object tag) {
        boolean wearable = frame != null && frame.canWear();
        int visibility = wearable ? View.VISIBLE : View.GONE;
        for (ImageView part : new ImageView[]{top, bottom, left, right}) {
            if (part != null) {
                part.setVisibility(visibility);
            }
        }
        if (!wearable && bubble != null && defaultBackground != 0) {
            bubble.setBackgroundResource(defaultBackground);
        }
    }

    /** Shows the sender's avatar, from the image cache; a missing image is fetched for later rows. */
    protected void setHeadImageView() {
        ImageView shown = isReceivedMessage() ? avatarLeft : avatarRight;
        ImageView hidden = isReceivedMessage() ? avatarRight : avatarLeft;
        hidden.setVisibility(View.GONE);
        shown.setVisibility(View.VISIBLE);
        shown.setImageDrawable(null);
        String account = message.getFromAccount();
        IUserInfoProvider<UserInfo> provider = NimUIKit.getUserInfoProvider();
        UserInfo info = provider != null && account != null ? provider.getUserInfo(account) : null;
        String url = info != null ? info.getAvatar() : null;
        if (url == null || url.isEmpty()) {
            return;
        }
        ImageLoaderKit kit = NimUIKit.getImageLoaderKit();
        Bitmap bitmap = kit.getNotificationBitmapFromCache(url);
        if (bitmap != null) {
            shown.setImageBitmap(bitmap);
        } else {
            ImageLoaderKit.i(kit, url);
        }
    }

    /** A tap on the content view of the row. */
    public static void i(MsgViewHolderBase holder, View view) {
        holder.onItemClick();
    }

    /** Builds the row's frame; the content is added on the first bind. */
    public final View createItemView(ViewGroup parent) {
        context = parent.getContext();
        int avatar = ScreenUtil.dip2px(AVATAR_DP);
        int gap = ScreenUtil.dip2px(8);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(gap, gap / 2, gap, gap / 2);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        timeTextView = new TextView(context);
        timeTextView.setGravity(Gravity.CENTER);
        timeTextView.setVisibility(View.GONE);
        root.addView(timeTextView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        avatarLeft = new ImageView(context);
        avatarLeft.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(avatarLeft, new LinearLayout.LayoutParams(avatar, avatar));

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(gap, 0, gap, 0);
        row.addView(column, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        nameTextView = new TextView(context);
        nameTextView.setVisibility(View.GONE);
        column.addView(nameTextView);

        LinearLayout contentRow = new LinearLayout(context);
        contentRow.setOrientation(LinearLayout.HORIZONTAL);
        contentRow.setGravity(Gravity.CENTER_VERTICAL);
        column.addView(contentRow);

        alertButton = new ImageView(context);
        alertButton.setImageResource(android.R.drawable.ic_dialog_alert);
        alertButton.setVisibility(View.GONE);
        contentRow.addView(alertButton, new LinearLayout.LayoutParams(gap * 3, gap * 3));

        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        contentRow.addView(progressBar, new LinearLayout.LayoutParams(gap * 3, gap * 3));

        contentContainer = new FrameLayout(context);
        contentContainer.setOnClickListener(v -> i(this, v));
        contentRow.addView(contentContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        avatarRight = new ImageView(context);
        avatarRight.setScaleType(ImageView.ScaleType.CENTER_CROP);
        avatarRight.setVisibility(View.GONE);
        row.addView(avatarRight, new LinearLayout.LayoutParams(avatar, avatar));

        tvMessageItemTip = new TextView(context);
        tvMessageItemTip.setGravity(Gravity.CENTER);
        tvMessageItemTip.setVisibility(View.GONE);
        root.addView(tvMessageItemTip, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        view = root;
        return root;
    }

    /** Shows the message in the row; showTime puts its time above it. */
    public final void bind(IMMessage item, int itemPosition, boolean showTime) {
        message = item;
        position = itemPosition;
        if (!contentInflated) {
            int layout = getContentResId();
            if (layout != 0) {
                LayoutInflater.from(context).inflate(layout, contentContainer, true);
            }
            inflateContentView();
            contentInflated = true;
        }
        boolean received = isReceivedMessage();
        row.setGravity(received ? Gravity.START : Gravity.END);
        timeTextView.setVisibility(showTime ? View.VISIBLE : View.GONE);
        if (showTime) {
            timeTextView.setText(android.text.format.DateUtils.formatDateTime(context, message.getTime(),
                    android.text.format.DateUtils.FORMAT_SHOW_DATE | android.text.format.DateUtils.FORMAT_SHOW_TIME));
        }
        if (isShowHeadImage()) {
            setHeadImageView();
        } else {
            avatarLeft.setVisibility(View.GONE);
            avatarRight.setVisibility(View.GONE);
        }
        UIKitOptions options = NimUIKitImpl.getOptions();
        int bubble = received ? options.messageLeftBackground : options.messageRightBackground;
        if (isShowBubble() && bubble != 0) {
            contentContainer.setBackgroundResource(bubble);
        } else if (!isShowBubble()) {
            contentContainer.setBackground(null);
        }
        MsgStatusEnum status = message.getStatus();
        progressBar.setVisibility(!received && status == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);
        alertButton.setVisibility(!received && status == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
        alertButton.setOnClickListener(v -> getMsgAdapter().resend(message));
        tvMessageItemTip.setVisibility(View.GONE);
        bindContentView();
    }

    /** Sets the width and height of each view's layout params (views without params or null views are skipped). */
    protected void setLayoutParams(int width, int height, View... views) {
        for (View v : views) {
            if (v == null || v.getLayoutParams() == null) continue;
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            lp.width = width;
            lp.height = height;
            v.setLayoutParams(lp);
        }
    }
}
