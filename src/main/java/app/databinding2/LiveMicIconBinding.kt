/*
 * Shows or hides a single mic icon for a live-room seat. setUserInfo and setEmptyFlag store their
 * value, set a dirty bit and request a rebind. executeBindings shows imageView only when the
 * user's micStatus is "empty" and the empty flag is true. Property changes inside the registered
 * LiveMicUserInfo reach the binding through onFieldChange.
 */
package app.databinding2

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.meldedor.videocall.R
import com.meldedor.videocall.live.data.LiveMicUserInfo
import app.adapter2.LiveMicItemModel
import app.dialog.callback.ViewUtils

class LiveMicIconBinding(view: View, bindingComponent: DataBindingComponent?) : MicIconLayerBinding(
    bindingComponent, view, MicIconLayerBinding.rootView(bindingComponent, view)
) {
    /**
     * Bit 1 is user info, 8 the empty flag, 0x10 user-info field 16 and 32 a full invalidate.
     * Guarded by synchronized(this). init's invalidateAll replaces the initial -1 with 32.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    init {
        imageView.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val userInfo = this.userInfo
        val emptyFlag = this.emptyFlag
        // 0x39 is 1|8|0x10|0x20, so any of the four bits re-evaluates visibility. A null userInfo
        // or a null emptyFlag leaves the icon hidden.
        val changed = dirtyFlags and 0x39L
        var showIcon = false
        var seatStatus: String? = null
        if (changed != 0L) {
            if (userInfo != null) {
                seatStatus = userInfo.micStatus
            }
            if (emptyFlag != null) {
                showIcon = emptyFlag
            }
        }
        if (changed != 0L) {
            if (seatStatus == "empty" && showIcon) {
                ViewUtils.show(imageView)
            } else {
                ViewUtils.hide(imageView)
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32L
        }
        requestRebind()
    }

    /**
     * Only local id 0, the user info, is observed. Field 0 sets bit 1, field 16 sets bit 0x10, and
     * any other field returns false.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        obj as LiveMicUserInfo?
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
        } else {
            if (fieldId != 16) {
                return false
            }
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
        }
        return true
    }

    /**
     * Ids 21 and 1 are cast and reported as handled but not stored. setVolume and setMicState are
     * empty, so neither affects the icon.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (10 == variableId) {
            setUserInfo(variable as LiveMicUserInfo?)
        } else if (21 == variableId) {
            variable as Int?
        } else if (1 == variableId) {
            variable as LiveMicItemModel?
        } else if (9 == variableId) {
            setEmptyFlag(variable as Boolean?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Registers the new user info in observer slot 0 before storing it, replacing the previous
     * registration, so its later property changes reach onFieldChange.
     */
    override fun setUserInfo(userInfo: LiveMicUserInfo?) {
        updateRegistration(0, userInfo)
        this.userInfo = userInfo
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(10)
        requestRebind()
    }

    override fun setVolume(volume: Int?) {}
    override fun setMicState(micState: LiveMicItemModel?) {}
    override fun setEmptyFlag(emptyFlag: Boolean?) {
        this.emptyFlag = emptyFlag
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

}
