/*
 * Binds a seat label for a live mic user. Setting the user or a whole-object change sets bit 1,
 * and invalidateAll sets bit 4. executeBindings writes the seat index as text and picks the
 * visibility from whether avatarFrame equals "owner".
 */
package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.meldedor.videocall.R
import app.live.model.LiveMicUser
import app.live.model.ExtraInfo
import androidx.databinding.adapters.TextViewBindingAdapter

class CountLabelBinding private constructor(
  view: View,
  bindingComponent: DataBindingComponent?,
  bindings: Array<out Any?>
) : ButtonBinding4(view, bindingComponent) {
  /**
   * Bit 1 is the user and bit 4 is a full invalidation; all bits are set until init.
   */
  var mDirtyFlags: Long = -1

  val mboundView0: TextView

  constructor(view: View, bindingComponent: DataBindingComponent?) : this(
    view, bindingComponent, ButtonBinding4.mapViews(bindingComponent, view))

  init {
    this.mboundView0 = bindings[0] as TextView
    this.mboundView0.setTag(null)
    view.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  /**
   * Variable 10 is the user, variable 1 goes to setExtraInfo, and other ids are unhandled.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var handled = true
    if (10 == variableId) {
      setCountInfo(variable as LiveMicUser?)
    } else if (1 == variableId) {
      setExtraInfo(variable as ExtraInfo?)
    } else {
      handled = false
    }
    return handled
  }

  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false
      }
    }
    return true
  }

  override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    var handled = false
    if (localFieldId != 0) {
      return false
    }
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 1L
        handled = true
      }
    }
    return handled
  }

  override fun setExtraInfo(extraInfo: ExtraInfo?) {
  }

  public override fun executeBindings() {
    var dirtyFlags = synchronized(this) {
      val flags = mDirtyFlags
      mDirtyFlags = 0L
      flags
    }
    val liveMicUser = mLiveMicUser
    // Mask 5 matches either bit, so both a user change and a full invalidation recompute the
    // label.
    val userDirtyFlags = dirtyFlags and 5L
    var visibility = 0
    val seatText: String?
    if (userDirtyFlags != 0L) {
      val isOwner: Boolean
      val seatIndex: Int
      // Example: seatIndex 3 with avatarFrame "owner" gives the text "3" and visibility 8
      // (View.GONE); a null user gives the text "0" and stays visible (0).
      if (liveMicUser != null) {
        seatIndex = liveMicUser.seatIndex
        isOwner = liveMicUser.avatarFrame == "owner"
      } else {
        isOwner = false
        seatIndex = 0
      }
      if (userDirtyFlags != 0L) {
        dirtyFlags = dirtyFlags or (if (isOwner) 16L else 8L)
      }
      seatText = seatIndex.toString()
      // The seat label is hidden for the owner.
      if (isOwner) {
        visibility = 8
      }
    } else {
      seatText = null
    }
    // Visibility is set each time the text is, so a label hidden for a former owner becomes
    // visible again.
    if ((dirtyFlags and 5L) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView0, seatText)
      this.mboundView0.visibility = visibility
    }
  }

  override fun setCountInfo(liveMicUser: LiveMicUser?) {
    // Registers the user as local field 0. onFieldChange reacts only to its whole-object change (field 0).
    updateRegistration(0, liveMicUser)
    this.mLiveMicUser = liveMicUser
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 1L
    }
    notifyPropertyChanged(10)
    requestRebind()
  }
}
