/*
 * Binds one gift cell: an icon, a coin price, a free-lucky marker, a bag red dot, and four
 * included layouts (group icon, count, image, lucky) that get the same gift and card info. The
 * gift is observed as local field 0 and the included bindings as local fields 1 to 4; setters and
 * onFieldChange OR bits into mDirtyFlags and request a rebind. executeBindings clears the flags,
 * works out values only for the set bits, writes only the matching views, and passes the variables
 * down before running the included bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are forwarded to all four included layouts.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.GiftInfo
import com.meldedor.videocall.lib_commons.widget.RedDotView
import app.live.model.CardInfo
import app.ui.binding3.DisplayBindings
import androidx.databinding.adapters.TextViewBindingAdapter
import app.crypto.StringTable

/**
 * Mapped slots: 0 is the root, 1 the icon, 2 the coins text, 3 the lucky marker, 4 the red dot,
 * and 5 to 8 the count, group icon, image and lucky included layouts.
 */
class GiftItemBinding private constructor(
  bindingComponent: DataBindingComponent?,
  view: View,
  bindings: Array<out Any?>
) : RedDotItemBinding(
  bindingComponent, view, bindings[0] as ConstraintLayout?, bindings[4] as RedDotView?,
  bindings[3] as ImageView?, bindings[1] as ImageView?, bindings[6] as GiftBagBinding?,
  bindings[7] as GiftImageBindingBase?, bindings[5] as GiftCountBinding?, bindings[2] as TextView?,
  bindings[8] as GiftLuckyBinding?) {
  // The views under this layout's names, in RedDotItemBinding's gift-cell fields.
  private val clRoot get() = container
  private val redDot get() = badgeBinding as RedDotView
  private val ivLucky get() = iconView
  private val ivIcon get() = arrowView
  private val layoutGroupIcon get() = toolbarBinding as GiftBagBinding
  private val layoutCount get() = subtitleBinding as GiftCountBinding
  private val layoutImage get() = trailingBinding as GiftImageBindingBase
  private val tvCoins get() = titleView
  private val layoutLucky get() = extraBinding as GiftLuckyBinding
  private var mGiftInfo: GiftInfo? = null
  private var mCardInfo: CardInfo? = null

  /**
   * Bit 1 is the gift, 2 the image include, 4 the group icon include, 8 the count include, 0x10
   * the lucky include, 0x20 the card, 0x40 the bag count and 0x80 a full invalidation.
   */
  var mDirtyFlags: Long = -1

  constructor(view: View, bindingComponent: DataBindingComponent?) : this(
    bindingComponent, view, RedDotItemBinding.mapViews(bindingComponent, view, 9, sIncludes))

  init {
    clRoot.setTag(null)
    redDot.setTag(null)
    ivLucky.setTag(null)
    ivIcon.setTag(null)
    setContainedBinding(layoutGroupIcon)
    setContainedBinding(layoutCount)
    setContainedBinding(layoutImage)
    tvCoins.setTag(null)
    setContainedBinding(layoutLucky)
    view.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    // Variable 10 is handled inline like a setter: the gift is registered as local field 0, so its
    // later changes reach onFieldChange.
    if (10 == variableId) {
      val giftInfo = variable as GiftInfo?
      updateRegistration(0, giftInfo)
      mGiftInfo = giftInfo
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 1L
      }
      notifyPropertyChanged(10)
      requestRebind()
    } else {
      if (1 != variableId) {
        return false
      }
      setCardInfo(variable as CardInfo?)
    }
    return true
  }

  /**
   * 0x80 is in every mask, so this alone refreshes every view, and each included layout is
   * invalidated as well.
   */
  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 128
    }
    layoutCount.invalidateAll()
    layoutGroupIcon.invalidateAll()
    layoutImage.invalidateAll()
    layoutLucky.invalidateAll()
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    if (layoutCount.hasPendingBindings()) {
      return true
    }
    if (layoutGroupIcon.hasPendingBindings()) {
      return true
    }
    if (layoutImage.hasPendingBindings()) {
      return true
    }
    if (layoutLucky.hasPendingBindings()) {
      return true
    }
    return false
  }

  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    layoutCount.setLifecycleOwner(lifecycleOwner)
    layoutGroupIcon.setLifecycleOwner(lifecycleOwner)
    layoutImage.setLifecycleOwner(lifecycleOwner)
    layoutLucky.setLifecycleOwner(lifecycleOwner)
  }

  override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        // Gift info: the whole object or its bag count (field 8) changed.
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
          }
        } else {
          if (fieldId != 8) {
            return false
          }
          synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
          }
        }
        return true
      }
      1 -> return onChangeLayoutImage(fieldId)
      2 -> return onChangeLayoutGroupIcon(fieldId)
      3 -> return onChangeLayoutCount(fieldId)
      4 -> return onChangeLayoutLucky(fieldId)
    }
    return false
  }

  fun onChangeLayoutImage(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 2L
      }
      return true
    }
    return false
  }

  fun onChangeLayoutGroupIcon(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 4L
      }
      return true
    }
    return false
  }

  fun onChangeLayoutCount(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 8L
      }
      return true
    }
    return false
  }

  fun onChangeLayoutLucky(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x10L
      }
      return true
    }
    return false
  }

  fun setCardInfo(cardInfo: CardInfo?) {
    // Card info is not registered for changes; only this setter sets bit 0x20.
    this.mCardInfo = cardInfo
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x20L
    }
    notifyPropertyChanged(1)
    requestRebind()
  }

  public override fun executeBindings() {
    // The flags are taken and cleared under the lock, so changes made during the bind start
    // another pass.
    val dirtyFlags = synchronized(this) {
      val flags = mDirtyFlags
      mDirtyFlags = 0L
      flags
    }
    val giftInfo = mGiftInfo
    val cardInfo = mCardInfo
    var isBag = false
    var coinsText: String? = null
    val freeLuckyGift: Boolean
    val showCoins: Boolean
    val iconUrl: String?
    val giftBagCount: Int
    // Example: a bag-count change gives flags 0x40. Masks 0xe1 and 0xc1 match, so only
    // giftBagCount is read and only the red dot's number is updated, while 0xa1, 0xa0 and 0x81
    // miss.
    if ((0xe1L and dirtyFlags) != 0L) {
      iconUrl = if ((dirtyFlags and 0xa1L) != 0L && giftInfo != null) giftInfo.iconUrl else null
      if ((dirtyFlags and 0x81L) != 0L) {
        val displayCoins: Int
        if (giftInfo != null) {
          freeLuckyGift = giftInfo.isFreeLuckyGift
          displayCoins = giftInfo.displayCoins
        } else {
          freeLuckyGift = false
          displayCoins = 0
        }
        // A free lucky gift shows the lucky marker and hides the coin text; for example,
        // displayCoins 99 on a gift that is not free shows "99".
        showCoins = !freeLuckyGift
        coinsText = displayCoins.toString()
      } else {
        freeLuckyGift = false
        showCoins = false
      }
      giftBagCount = if ((dirtyFlags and 0xc1L) != 0L && giftInfo != null) giftInfo.giftBagCount else 0
    } else {
      freeLuckyGift = false
      showCoins = false
      iconUrl = null
      giftBagCount = 0
    }
    val iconDirtyFlags = 0xa1L and dirtyFlags
    val placeholder: Int
    if (iconDirtyFlags != 0L) {
      // An icon refresh (gift, card or full invalidation) uses the card's icon as the placeholder,
      // or 0 when there is no card.
      placeholder = if (cardInfo != null) cardInfo.icon else 0
      if ((dirtyFlags and 0xa0L) != 0L && cardInfo != null) {
        // The red dot shows only for cards of type "bag"; a null card leaves it hidden.
        isBag = cardInfo.type == "bag"
      }
    } else {
      placeholder = 0
    }

    if ((0xc1L and dirtyFlags) != 0L) {
      redDot.setData(giftBagCount)
    }
    // The included layouts get the card here, before their own bindings run at the end.
    if ((dirtyFlags and 0xa0L) != 0L) {
      DisplayBindings.visible(redDot, isBag)
      layoutGroupIcon.setCardInfo(cardInfo)
      layoutCount.setCardInfo(cardInfo)
      layoutImage.category(cardInfo)
      layoutLucky.category(cardInfo)
    }
    if ((dirtyFlags and 0x81L) != 0L) {
      DisplayBindings.visible(ivLucky, freeLuckyGift)
      layoutGroupIcon.setGiftInfo(giftInfo)
      layoutCount.setGiftInfo(giftInfo)
      layoutImage.gift(giftInfo)
      TextViewBindingAdapter.setText(tvCoins, coinsText)
      DisplayBindings.visible(tvCoins, showCoins)
      layoutLucky.gift(giftInfo)
    }
    if (iconDirtyFlags != 0L) {
      DisplayBindings.loadImageWithPlaceholder(ivIcon, iconUrl, placeholder)
    }
    // The included bindings run last, so they use the gift and card just passed to them.
    executeBindingsOn(layoutCount)
    executeBindingsOn(layoutGroupIcon)
    executeBindingsOn(layoutImage)
    executeBindingsOn(layoutLucky)
  }

  companion object {
    private val sIncludes = ViewDataBinding.IncludedLayouts(9)

    init {
      val layouts = arrayOf(
        StringTable.decode("gzvtcevakpenwfgakvgoarcpgnaikhva3539535793"),
        StringTable.decode("gzvtcevakpenwfgakvgoarcpgnaikhva334274645:"),
        StringTable.decode("gzvtcevakpenwfgakvgoarcpgnaikhva4:56:35::"),
        StringTable.decode("gzvtcevakpenwfgakvgoarcpgnaikhva3784794;57"))
      // The four included layouts sit under root slot 0 and fill binding slots 5 to 8.
      sIncludes.setIncludes(0, layouts, intArrayOf(5, 6, 7, 8), intArrayOf(R.layout.mod, R.layout.moc, R.layout.mof, R.layout.mo7))
    }
  }
}
