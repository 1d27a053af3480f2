/*
 * Data binding for a mic slot's status icon. The icon is shown only when the bound user's
 * micStatus equals "empty" and the micTaken variable is true, and it is hidden in every other
 * case. Setters and observable callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and recomputes visibility.
 * The user info is registered as observable, so its own field changes also mark the binding dirty.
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

class MicEmptyIconBinding(view: View, bindingComponent: DataBindingComponent) :
    EmptyIconBindingBase(bindingComponent, view, EmptyIconBindingBase.rootView(bindingComponent, view)) {

    /**
     * Pending-change bits, read and written only under this object's lock: 0x1 user info, 0x8
     * micTaken, 0x10 the user-info field with id 16, 0x20 full invalidation. The initial -1 is
     * replaced by invalidateAll in init.
     */
    var dirtyFlags: Long = -1L

    init {
        statusIcon.tag = null
        // Tagging the root view with this binding lets data binding find the binding again from
        // that view.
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
            // 0x20 lies inside the 0x39 mask in executeBindings, so a full invalidation always
            // recomputes the icon.
            dirtyFlags = 32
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
                    // Field id 0 signals a change to the whole object, so the user info is treated
                    // as replaced.
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }

            16 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    override fun setUserInfo(UserInfo: LiveMicUserInfo?) {
        // Registers the object under local id 0, which is how its later change callbacks are
        // routed to onChangeUserInfo.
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

    override fun setMicTaken(MicTaken: Boolean?) {
        this.micTaken = MicTaken
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val userInfo: LiveMicUserInfo? = this.userInfo
        val micTakenObject: Boolean? = this.micTaken
        // Example: after only setMicTaken(true) the flags are 0x8, and 0x8 and 0x39 is nonzero, so
        // both values are reread. With no user info the status stays null and the icon is hidden.
        val changed: Long = dirtyFlags and 0x39L
        var micTaken = false
        var userInfoSwitch: String? = null

        if (changed != 0L) {
            if (userInfo != null) {
                // read userInfo.micStatus
                userInfoSwitch = userInfo.micStatus
            }
            if (micTakenObject != null) {
                micTaken = micTakenObject
            }
        }
        if (changed != 0L) {
            when {
                // A null micTaken counts as false, so the icon stays hidden until micTaken is
                // explicitly true.
                userInfoSwitch == "empty" && micTaken -> {
                    ViewUtils.show(statusIcon)
                }
                else -> {
                    ViewUtils.hide(statusIcon)
                }
            }
        }
    }

    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        // Ids 10 and 9 store a value. Ids 21 and 1 are accepted and reported as set, although
        // their setters ignore the value. Any other id returns false.
        var variableSet = true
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
            9 == variableId -> {
                this.setMicTaken(variableValue as Boolean?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

}
