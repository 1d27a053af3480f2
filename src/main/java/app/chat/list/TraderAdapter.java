/*
 * Adapter for a list of traders, with the item count following the size of the traders list. Each
 * bind fills the avatar, a decoded label followed by the uid, the nickname and a background chosen
 * by status. It hides the action view when the logged-in user is a trader. Click handlers are
 * attached once per created binding, not per bind.
 */
package app.chat.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.image.loader.ImageLoader;
import app.status2.UserSessionManager;
import app.ui.base.BindingAdapter;
import app.ui.binding.AbstractFooterBinding;
import app.common.ClickUtils;
import app.telemetry3.UiUtils;

import app.ui4.ResourceUtilsKt;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.TraderInfo;
import com.meldedor.videocall.lib_commons.model.UserInfo;

import java.util.ArrayList;

import unnamed.CharMath;

// 代理列表
public final class TraderAdapter extends BindingAdapter {
    public final Context context;
    public final ArrayList<TraderInfo> traders;
    /**
     * Captured once at construction. A login change afterwards is not seen by this adapter.
     */
    public final UserInfo currentUser;

    public TraderAdapter(Context context) {
        super(context);
        this.context = context;
        this.traders = new ArrayList<>();
        UserSessionManager userSessionManager = UserSessionManager.INSTANCE;
        this.currentUser = UserSessionManager.INSTANCE.getUserInfo();
    }

    @Override
    public final int getItemCount() {
        return this.traders.size();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.n3c;
    }

    @Override
    public final void onBindItem(BindingViewHolder bindingViewHolder, int i) {
        int backgroundRes;
        AbstractFooterBinding abstractFooterBinding = (AbstractFooterBinding) bindingViewHolder.getBinding();
        if (abstractFooterBinding != null) {
            // Holders are reused, so the row's position is written to the root's tag again on
            // every bind.
            abstractFooterBinding.rootLayout.setTag(Integer.valueOf(i));
            TraderInfo traderInfo = this.traders.get(i);
            Context context2 = this.context;
            ImageView imageView = abstractFooterBinding.iconView;
            String avatarUrl = traderInfo.getAvatarUrl();
            ImageLoader.loadWithPlaceholderDefaults(context2, imageView, avatarUrl, 0.0f, R.mipmap.o1i, 40);
            StringBuilder builder = new StringBuilder();
            // 还原编码过的文本
            char[] chars = new char[4];
            // Each printable ASCII character of the constant is shifted within a 94-character
            // cycle. Characters outside 33..127, such as the trailing space, are copied unchanged.
            for (int index = 0; index < 4; index++) {
                int c = "KF< ".charAt(index);
                if (c <= 127 && c >= 33) {
                    int shifted = CharMath.remainderOfSum(c, -33, -2, 94);
                    // A negative remainder is raised by 94 so it lies in 0..93. Adding 33 then
                    // maps it back into the printable range 33..126.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[index] = (char) c;
            }
            String uidText = builder.append(new String(chars)).append(traderInfo.getUid()).toString();
            abstractFooterBinding.headerText.setText(uidText);
            abstractFooterBinding.titleText.setText(traderInfo.getNickname());
            this.context.getResources();
            // Status 1 selects one background. Any other value, including unknown ones, gets the
            // other.
            if (traderInfo.getUserStatus() == 1) {
                backgroundRes = R.drawable.fch;
            } else {
                backgroundRes = R.drawable.fcf;
            }
            Drawable drawable = ResourceUtilsKt.getDrawable(backgroundRes);
            abstractFooterBinding.dividerView.setBackground(drawable);
            UserInfo userInfo = this.currentUser;
            boolean isTrader = false;
            if (userInfo != null && userInfo.isTrader()) {
                isTrader = true;
            }
            // The view is only ever hidden, never reset to visible. Because currentUser is fixed
            // for the adapter, every row takes the same branch, so reused holders stay consistent.
            if (isTrader) {
                abstractFooterBinding.actionView.setVisibility(View.GONE);
            }
            // The cast assumes the icon's parent is a ConstraintLayout. Any other parent throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            // Only the first row gets a 6dp top margin. Other rows are set back to 0 explicitly
            // because a reused holder may still carry the first row's margin.
            layoutParams.topMargin = i == 0 ? (int) UiUtils.dpToPxFloat(6) : 0;
            imageView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final void onBindingCreated(ViewDataBinding viewDataBinding) {
        AbstractFooterBinding abstractFooterBinding = (AbstractFooterBinding) viewDataBinding;
        if (abstractFooterBinding != null) {
            // The listeners receive the binding and the adapter instead of a position, since they
            // are made once per binding and outlive any single bind.
            TraderClickListener traderClickListener = new TraderClickListener(abstractFooterBinding, this);
            ClickUtils.setOnSingleClick(abstractFooterBinding.iconView, traderClickListener);
            ItemClickHandler itemClickHandler = new ItemClickHandler(abstractFooterBinding, this);
            ClickUtils.setOnSingleClick(abstractFooterBinding.actionView, itemClickHandler);
        }
    }
}
