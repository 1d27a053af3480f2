/*
 * Abstract holder for a user gallery layout. It combines five included bindings (gift header, gift
 * info, gift list, user info, wealth item) with directly placed text, list and gallery views. The
 * constructor stores what it is given, then reads one view out of four of the included bindings
 * into flat fields, so callers skip one level of nesting.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.internal.widget.autowrap.AutoWrapTabView;
import com.meldedor.videocall.internal.widget.user.UserGalleryView;
import com.meldedor.videocall.internal.widget.user.UserGiftGalleryView;
import com.meldedor.videocall.internal.widget.user.UserTopGiftView;
import com.meldedor.videocall.internal.widget.user.UserWealthLevelItemView;

public abstract class UserGalleryBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Taken from userInfo, not passed in.
   */
  public final TextView emptyText;

  public final UserGiftGalleryView giftGallery;

  public final GiftHeaderBinding giftHeader;

  /**
   * Taken from wealthItem's binding.
   */
  public final UserTopGiftView topGiftView;

  public final TextView titleText;

  public final GiftInfoBinding giftInfo;

  public final GiftListBinding giftList;

  /**
   * Taken from giftList; it is separate from recyclerView, which is placed directly in this
   * layout.
   */
  public final RecyclerView listView;

  public final RecyclerView recyclerView;

  public final TextView countText;

  public final UserInfoPanelBinding userInfo;

  public final WealthItemBinding wealthItem;

  /**
   * Taken from giftHeader.
   */
  public final AutoWrapTabView tabView;

  public final UserGalleryView galleryView;

  public final UserWealthLevelItemView wealthLevelView;

  static {
    DEFAULT_VALUE = 0;
  }

  public UserGalleryBaseBinding(Object _bindingComponent, View _root,
      GiftHeaderBinding giftHeader, UserGiftGalleryView giftGallery, TextView titleText,
      GiftInfoBinding giftInfo, GiftListBinding giftList, RecyclerView recyclerView,
      TextView countText, UserInfoPanelBinding userInfo, WealthItemBinding wealthItem,
      UserGalleryView galleryView, UserWealthLevelItemView wealthLevelView) {
    // 5 matches the five included bindings, which UserGiftBinding.onFieldChange handles as local
    // field ids 0 to 4.
    super(_bindingComponent, _root, 5);
    this.giftHeader = giftHeader;
    this.giftGallery = giftGallery;
    this.titleText = titleText;
    this.giftInfo = giftInfo;
    this.giftList = giftList;
    this.recyclerView = recyclerView;
    this.countText = countText;
    this.userInfo = userInfo;
    this.wealthItem = wealthItem;
    this.galleryView = galleryView;
    this.wealthLevelView = wealthLevelView;
    // Each of these reads needs its included binding to be non-null, or construction throws.
    this.tabView = giftHeader.tabView;
    TextView yourViewHere = giftInfo.infoText;
    this.listView = giftList.listView;
    this.emptyText = userInfo.emptyText;
    this.topGiftView = wealthItem.topGiftView;
  }
}
