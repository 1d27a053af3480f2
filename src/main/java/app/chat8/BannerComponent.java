/*
 * Drives a CMS banner carousel inside a lifecycle-bound layout. onViewReady must run before
 * setBanners, because it creates the adapter, finds the container and banner views, and sets up
 * the indicator, rounding and click dispatch. For a non-empty list, setBanners reveals the
 * container (or just the banner when no container was found) and passes the list to the banner.
 * Otherwise it hides that view and empties the adapter. onAttached and onRelease do nothing.
 */
package app.chat8;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.chat.list.CmsBannerAdapter;
import app.dialog.callback.ViewUtils;
import app.dispatch.CallbackDispatcher;
import app.ui.base.BaseLifecycleController;
import app.ui4.AppLog;
import app.ui4.DensityUtil;
import app.upload.ViewStyles;
import activity.MiscUtils;
import app.crypto.MediaHelper;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.CmsBannerInfo;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BannerComponent extends BaseLifecycleController {
   public CmsBannerAdapter adapter;
   public Banner banner;
   public ConstraintLayout bannerContainer;
   /**
    * Read only by the log line in setBanners.
    */
   public String bannerTag;

   public BannerComponent(ConstraintLayout layout, LifecycleOwner owner) {
      super(layout, owner, true);
   }

   public final void setBanners(List<CmsBannerInfo> list) {
      Collection<CmsBannerInfo> collection = list;
      // A null list and an empty list both take the hide path.
      boolean empty = collection == null || collection.isEmpty();

      if (!empty) {
         String debugTag = AppLog.debugTag;
         String tag = MediaHelper.decodeText("DcppgtEqpvtqnngt");
         MiscUtils.appendAndLogInfo(new StringBuilder().append(MediaHelper.decodeText("tghtguj dcppgt<")), this.bannerTag, tag);
         ConstraintLayout container = this.bannerContainer;
         // The whole container is animated when the layout has one. Otherwise only the banner is.
         if (container != null) {
            ViewUtils.startLinearAnimation(container);
         } else {
            ViewUtils.startLinearAnimation(this.banner);
         }

         this.banner.setVisibility(View.VISIBLE);
         this.banner.setDatas(list);
      } else {
         ConstraintLayout container = this.bannerContainer;
         if (container != null) {
            ViewUtils.hide(container);
         } else {
            ViewUtils.hide(this.banner);
         }

         // On the empty path the adapter's list is cleared and notified directly, not through
         // setDatas.
         this.adapter.banners.clear();
         this.adapter.notifyDataSetChanged();
      }
   }

   @Override
   public final void onAttached() {
   }

   @Override
   public final void onRelease() {
   }

   @Override
   public final void onViewReady(View view) {
      this.adapter = new CmsBannerAdapter(new ArrayList<>());
      this.bannerContainer = (ConstraintLayout) view.findViewById(R.id.d82);
      this.banner = (Banner) view.findViewById(R.id.irs);
      // Registering the owner lets the banner react to that lifecycle.
      Banner observed = this.banner.addBannerLifecycleObserver(this.owner);

      // The selected colour -1 is opaque white as an ARGB int. The dot width and spacing are 4dp,
      // and the corner radius is 12dp, each converted to pixels for the current context.
      observed.setAdapter((BannerAdapter) this.adapter).setIndicator(new CircleIndicator(this.getContextOrNull())).setIndicatorSelectedColor(-1).setIndicatorNormalColor(ViewStyles.INSTANCE.getColor(R.color.coj)).setIndicatorSpace(DensityUtil.dpToPx(this.getContextOrNull(), 4.0F)).setIndicatorWidth(DensityUtil.dpToPx(this.getContextOrNull(), 4.0F), DensityUtil.dpToPx(this.getContextOrNull(), 4.0F)).setBannerRound(DensityUtil.dpToPx(this.getContextOrNull(), 12.0F));
      // Banner clicks are forwarded to a dispatcher built with this component and code 14.
      this.adapter.setOnBannerListener(new CallbackDispatcher(this, 14));
   }
}
