/*
 * Binds each MeItem in a menu list to its row: a red-dot indicator, an icon loaded through Glide,
 * a title whose color switches between a red highlight and its original color, an optional colored
 * subtitle, an optional Lottie animation and an optional trailing subtitle icon. Because row views
 * are reused, every optional element is either set or reset on each bind, so nothing carries over
 * from the previous item. getItemId derives the row id from the item's icon resource.
 */
package app.chat.list;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.MeItem;

import yJ.BaseAdapter;
import yJ.ItemHolder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.dialog.callback.ViewUtils;
import com.bumptech.glide.request.RequestOptions;
import androidx.core.content.res.ResourcesCompat;
import app.upload.ViewStyles;

public final class MeMenuAdapter extends BaseAdapter {
    public MeMenuAdapter() {
        super(R.layout.n_4, null);
    }

    @Override
    public void convert(ItemHolder itemHolder, Object o) {
        MeItem t = (MeItem) o;
        // A null item or holder leaves the row exactly as it was.
        if (t != null && itemHolder != null) {

            View redPoint = itemHolder.getView(R.id.d29);
            ImageView ivIcon = (ImageView) itemHolder.getView(R.id.jh6);
            TextView tvTitle = (TextView) itemHolder.getView(R.id.kmx);
            TextView tvSubTitle = (TextView) itemHolder.getView(R.id.ktm);
            LottieAnimationView subLottieView = (LottieAnimationView) itemHolder.getView(R.id.kbi);

            if (t.isShowRed()) {
                redPoint.setVisibility(View.VISIBLE);
            } else {
                redPoint.setVisibility(View.GONE);
            }
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(redPoint.getContext());
            Drawable drawable = ViewStyles.INSTANCE.getDrawable(t.getPicResId());
            requestManager.asDrawable().load(drawable).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(ivIcon);
            tvTitle.setText(t.getTitleResId());
            // The title's original ColorStateList is stored in a view tag on the first bind,
            // before any red color is applied, so later binds of this reused view can restore it;
            // without it, a row once shown red would stay red.
            if (tvTitle.getTag(R.id.kmx) == null) {
                tvTitle.setTag(R.id.kmx, tvTitle.getTextColors());
            }
            if (t.isTextRed()) {
                tvTitle.setTextColor(ViewStyles.INSTANCE.getColor(R.color.ajz));
            } else {
                tvTitle.setTextColor((ColorStateList) tvTitle.getTag(R.id.kmx));
            }


            if (t.getSubTitleRes() != null) {
                tvSubTitle.setVisibility(View.VISIBLE);
                tvSubTitle.setText(t.getSubTitleRes());
                Integer subTitleColor = t.getSubTitleColor();
                // A null color falls back to the default subtitle color, which also overwrites a
                // custom color left by an earlier item.
                if(subTitleColor != null){
                    tvSubTitle.setTextColor(subTitleColor);
                }else {
                    tvSubTitle.setTextColor(ViewStyles.INSTANCE.getColor(R.color.ajw));
                }
            } else {
                tvSubTitle.setVisibility(View.GONE);
            }

            if (t.getSubLottieResId() != null) {
                subLottieView.setAnimation(t.getSubLottieResId());
                subLottieView.playAnimation();
                ViewUtils.show(subLottieView);
            } else {
                ViewUtils.hide(subLottieView);
            }
            // The icon stays null when the item has no sub icon, so the call below clears any
            // drawable left on a reused subtitle.
            Drawable icon = null;
            if(t.getSubIconResId() != null){
                icon = ResourcesCompat.getDrawable(context.getResources(),t.getSubIconResId(), null);
            }
            tvSubTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);

        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's icon resource id, so items are told apart by their icon; a null
        // item falls back to its position, so position 3 yields id 3.
        MeItem item = (MeItem) this.getItem(position);
        if (item != null) {
            return item.getPicResId();
        }
        return position;
    }
}
