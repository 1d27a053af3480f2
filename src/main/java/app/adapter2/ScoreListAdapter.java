/*
 * Lists gift senders. Each row shows the avatar, gift icon, gift count, nickname, an age label and
 * a level icon. Each created binding gets one ItemClickListener. Each bind writes the position
 * into the root tag, so that listener can look up the sender and pass its uid to onItemClick. The
 * label's background and leading icon depend on two static GiftSenderInfo checks.
 */
package app.adapter2;

import app.compat.Drawables;
import app.databinding2.AvatarRowBinding;
import kotlin.jvm.functions.Function1;
import app.image.loader.ImageLoader;
import kotlin.Unit;
import app.live.model.GiftSenderInfo;
import app.liveroom2.UserProfileOpener;
import app.ui4.LevelIcons;
import app.ui.base.BindingAdapter;
import app.telemetry3.UiUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.LevelConfig;

import java.util.ArrayList;
import java.util.List;

public final class ScoreListAdapter extends BindingAdapter {
    public final Context context;
    public final ArrayList<GiftSenderInfo> items;
    /**
     * Receives the uid of the tapped row's sender from ItemClickListener.
     */
    public final Function1<String, Unit> onItemClick;

    public ScoreListAdapter(Context context, UserProfileOpener clickHandler) {
        super(context);
        this.context = context;
        this.items = new ArrayList<>();
        onItemClick = clickHandler;
    }

    @Override
    public final void onBindingCreated(ViewDataBinding binding) {
        AvatarRowBinding avatarRowBinding = (AvatarRowBinding) binding;
        // A null binding gets no click listener.
        if (avatarRowBinding != null) {
            ConstraintLayout rowView = avatarRowBinding.rootLayout;
            rowView.setOnClickListener(new ItemClickListener(rowView, avatarRowBinding, this));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.n1e;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindItem(BindingAdapter.BindingViewHolder holder, int position) {
        AvatarRowBinding binding = (AvatarRowBinding) holder.getBinding();
        if (binding == null)
            return;

        // Refreshed on each bind because recycled rows move. ItemClickListener casts it back to an
        // Integer.
        binding.rootLayout.setTag(position);
        ViewGroup.LayoutParams params = binding.rootLayout.getLayoutParams();

        ViewGroup.MarginLayoutParams marginParams = (RecyclerView.LayoutParams) params;
        // The first row gets a 16dp top margin. Other rows get 0, which clears it from recycled
        // rows.
        if (position == 0) {
            marginParams.topMargin = (int) UiUtils.dpScale(16);
        } else {
            marginParams.topMargin = 0;
        }
        binding.rootLayout.setLayoutParams(marginParams);

        GiftSenderInfo item = this.items.get(position);

        ImageLoader loader = ImageLoader.INSTANCE;
        ImageLoader.loadWithPlaceholderDefaults(this.context, binding.avatarImage, item.getAvatarUrl(), 0.0F, R.mipmap.nlp, 40);
        ImageLoader.loadWithListenerDefaults(this.context, binding.badgeImage, item.getGiftIconUrl(), 0, null, null, null, 120);

        // For example, 12 gifts show x12. The count goes into nameText and the nickname into
        // scoreText.
        String giftCountText = "x" + item.getGiftNums();
        binding.nameText.setText(giftCountText);

        binding.scoreText.setText(item.getNickname());

        // An age of zero or below gives empty label text.
        String str = item.getAge() > 0 ? String.valueOf(item.getAge()) : "";

        TextView textView = binding.levelText;
        textView.setText(str);

        // The label is hidden only when the age is not positive and neither code check holds. If
        // either check is true, the label stays visible, even with empty text, so its icon still
        // shows.
        textView.setVisibility((item.getAge() <= 0) && !GiftSenderInfo.isSecondaryCode() && !GiftSenderInfo.isPrimaryCode() ? View.GONE : View.VISIBLE);

        boolean keyTwo = GiftSenderInfo.isSecondaryCode();
        Context context = this.context;
        // The secondary check takes precedence over the primary one. In both cases the background
        // and icon are applied only if the drawable resolves; otherwise the label keeps whatever
        // styling the recycled row had.
        if (keyTwo) {
            Drawable drawable = Drawables.getDrawable(context, R.mipmap.o0o);
            if (drawable != null) {
                textView.setBackgroundResource(R.drawable.ej2);
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            }
        } else if (GiftSenderInfo.isPrimaryCode()) {
            Drawable drawable2 = Drawables.getDrawable(context, R.mipmap.o0e);
            if (drawable2 != null) {
                textView.setBackgroundResource(R.drawable.eay);
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable2, null, null, null);
            }
        } else {
            // Clears the background and icon so a recycled row does not keep another sender's
            // styling.
            textView.setBackgroundResource(0);
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }

        List<LevelConfig> levelConfigList = LevelIcons.levels;
        // The level icon follows the sender's cash level, not the age shown in the label.
        LevelIcons.loadLevelIcon(item.getCashLevel(), binding.statusIcon, false);
    }
}
