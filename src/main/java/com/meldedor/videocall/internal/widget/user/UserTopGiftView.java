/*
 * Shows the ranked user from a UserInfo's rank info as a title, a badge, a nickname and an avatar.
 * The title and badge are chosen by whether the user is an anchor. setData is the only entry point
 * for content, and the constructor inflates the binding into this view once.
 */
package com.meldedor.videocall.internal.widget.user;

import android.view.View;
import app.image.loader.ImageLoader;
import app.ui.binding.TopGiftBinding;
import app.ui4.ResourceUtilsKt;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;

import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.lib.images.wrapper.ConstraintLayoutWrapper;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.user.UserRankItem;
import androidx.databinding.DataBindingUtil;

/**
 * Top ranking section showing the ranked user's nickname and avatar.
 */
public final class UserTopGiftView extends ConstraintLayoutWrapper {
    public TopGiftBinding binding;

    public UserTopGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = TopGiftBinding.inflate(InflaterProvider.getInflater(context), this, true);
    }

    /**
     * Missing rank info makes the section INVISIBLE rather than GONE, so it still takes up its
     * layout space. Otherwise the section is made visible again, which matters when an earlier
     * call had hidden it.
     */
    public final void setData(UserInfo userInfo) {
        UserRankItem userRankInfo = userInfo.getUserRankInfo();
        if (userRankInfo != null) {
            setVisibility(View.VISIBLE);
            if (userInfo.isAnchor()) {
                this.binding.titleText.setText(ResourceUtilsKt.getString2(R.string.qb5));
                this.binding.badgeView.setBackgroundResource(R.mipmap.onc);
            } else {
                this.binding.titleText.setText(ResourceUtilsKt.getString2(R.string.qb6));
                this.binding.badgeView.setBackgroundResource(R.mipmap.ond);
            }
            this.binding.nicknameText.setText(userRankInfo.getNickname());
            // The rank info's avatar URL is loaded into the avatar view, with a placeholder image
            // resource passed alongside it.
            ImageLoader.loadWithPlaceholderDefaults(this.binding.avatarView.getContext(), this.binding.avatarView, userRankInfo.getAvatarUrl(), 0.0f, R.mipmap.nlp, 40);
            return;
        }
        setVisibility(View.INVISIBLE);
    }

    public final TopGiftBinding getBinding() {
        return this.binding;
    }

    /**
     * Replaces only the stored reference, and setData then writes to the new binding's views.
     */
    public final void setBinding(TopGiftBinding topGiftBinding) {
        this.binding = topGiftBinding;
    }
}
