/*
 * Data binding for a mic slot's sound icon. The icon is shown when the bound user's soundStatus
 * equals "off" and hidden otherwise, including when there is no user. Setters and observable
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock before recomputing visibility. The user info is registered as
 * observable, so its field changes with ids 0 and 29 also mark the binding dirty.
 */
package app.databinding2

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.adapter2.LiveMicItemModel
import app.dialog.callback.ViewUtils
import com.meldedor.videocall.R
import com.meldedor.videocall.live.data.LiveMicUserInfo

class MicStatusIconBinding(view: View, bindingComponent: DataBindingComponent) :
    IconBindingBase(bindingComponent, view, IconBindingBase.rootView(bindingComponent, view)) {

    /**
     * Pending-change bits guarded by this object's lock: 0x1 user info, 0x8 the user-info field
     * with id 29, 0x10 full invalidation.
     */
    var dirtyFlags: Long = -1L

    init {
        statusIcon.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x10 lies inside the 0x19 mask in executeBindings, so an invalidation always forces
            // a recompute.
            dirtyFlags = 16
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeUserInfo(observable as LiveMicUserInfo?, fieldId)
            else -> false
        }
    }

    private fun onChangeUserInfo(observable: LiveMicUserInfo?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }

            29 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    override fun setUserInfo(UserInfo: LiveMicUserInfo?) {
        // Registering under local id 0 routes this object's change callbacks to onChangeUserInfo.
        updateRegistration(0, UserInfo)
        this.userInfo = UserInfo
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun setPosition(position: Int?) {
    }

    override fun setItem(item: LiveMicItemModel?) {
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes made during binding
            // schedule another pass.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val userInfo: LiveMicUserInfo? = this.userInfo
        // Example: a field-29 change sets 0x8, and 0x8 and 0x19 is nonzero. soundStatus is
        // therefore reread, and the icon is shown only if it is "off".
        val changed: Long = dirtyFlags and 0x19L
        var userInfoSwitch: String? = null

        if (changed != 0L && userInfo != null) {
            // read userInfo.soundStatus
            userInfoSwitch = userInfo.soundStatus
        }
        if (changed != 0L) {
            when {
                userInfoSwitch == "off" -> {
                    ViewUtils.show(statusIcon)
                }
                else -> {
                    ViewUtils.hide(statusIcon)
                }
            }
        }
    }

    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        var variableSet = true
        // Only id 10 stores a value. Ids 21 and 1 are accepted but ignored. Unknown ids, including
        // 9, return false.
        when  {
            10 == variableId -> {
                this.setUserInfo(variableValue as LiveMicUserInfo?)
            }
            21 == variableId -> {
                this.setPosition(variableValue as Int?)
            }
            1 == variableId -> {
                this.setItem(variableValue as LiveMicItemModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

}
