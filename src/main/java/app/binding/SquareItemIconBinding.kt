/*
 * Shows or hides a single ImageView for a moment item, based on the moment's follow status, its
 * user's uid and where the item came from. setItem, the observed itemLive value and the observed
 * MomentData fields only OR bits into mDirtyFlags. executeBindings takes those bits and, since its
 * mask covers every bit, recomputes the visibility on any change.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.livedata.ObservableLiveData
import app.login.MathUtils
import app.status2.AppConfig
import app.telemetry3.ViewUtils
import com.meldedor.videocall.R
import com.meldedor.videocall.data.model.moment.MomentData
import com.meldedor.videocall.data.model.user.UserInfo
import com.meldedor.videocall.square.view.SquareItemView

/**
 * The root view itself is passed as the ImageView, so the inflated layout must be a lone
 * ImageView.
 */
class SquareItemIconBinding(
        view: View,
        g: DataBindingComponent?
    ) :
        SquareAvatarBinding(g, view, view as ImageView?) {
    /**
     * The bits are 1 for a new itemLive value, 2 for a change to all of the moment's properties, 4
     * for a new item, 8 for moment property 7 and 16 for full invalidation. init replaces the
     * starting -1 with 16.
     */
    private var mDirtyFlags: Long = -1

    init {
        this.imageView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    public override fun executeBindings() {
        var itemTypeString: String? = null
        var followStatus: String? = null
        var uid: String? = null
        val dirtyFlags: Long
        // Taking and clearing the bits under the lock means changes that arrive during the pass
        // set new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val squareItem = item

        // 31 covers all five bits, so every change takes the full path.
        val dirtyFlags1 = dirtyFlags and 31L
        if (dirtyFlags1 != 0L) {
            val itemLiveLiveData: ObservableLiveData<MomentData?>?
            if (squareItem != null) {
                itemTypeString = squareItem.from
                itemLiveLiveData = squareItem.itemLive
            } else {
                itemLiveLiveData = null
            }
            // Slot 0 observes itemLive and slot 1 the moment; re-registering on each pass follows
            // the current instances.
            updateLiveDataRegistration(0, itemLiveLiveData)
            val momentData: MomentData?
            if (itemLiveLiveData != null) {
                momentData = itemLiveLiveData.value
            } else {
                momentData = null
            }
            updateRegistration(1, momentData)
            val userInfo: UserInfo?
            if (momentData != null) {
                followStatus = momentData.followStatus
                userInfo = momentData.userInfo
            } else {
                userInfo = null
            }

            // With no item, moment or user, the from value, followStatus and uid all stay null.
            // The first, second and fourth tests then fail, and visibility rests on
            // matchesConstant with a null uid.
            uid = if (userInfo != null) userInfo.getUidString() else null
        }

        if (dirtyFlags1 != 0L) {
            // hidden for followed moments, for a matching uid and on the user info page
            ViewUtils.UiUtils.setVisibleOrGone(
                imageView,
                !(followStatus == "->" ||
                        followStatus == "<>" ||
                        MathUtils.HelperFunctions.matchesConstant(AppConfig.UserSessionManager, uid) ||
                        itemTypeString == "from_user_info")
            )
        }
    }

    /**
     * Slot 0 sets bit 1 only when all properties change, and slot 1 goes to onItemFlagChanged.
     * Other slots return false and schedule no rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        var changed = false
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false
            }
            return onItemFlagChanged(fieldId)
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * This assigns 16 and drops the other bits; since 31 includes 16, the next pass recomputes
     * visibility.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * fieldId 0 sets bit 2 and fieldId 7 sets bit 8. Both lie in mask 31, so either one recomputes
     * visibility; other ids return false.
     */
    fun onItemFlagChanged(fieldId: Int) : Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags  or 2L
            }
            return true
        }
        if (fieldId == 7) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags  or 8L
            }
            return true
        }
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (19 == variableId) {
            setItem(variable as (SquareItemView?))
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Also reached through setVariable with id 19. The item is stored before bit 4 is marked, so
     * the next pass reads it.
     */
    override fun setItem(item: SquareItemView?) {
        this.item = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        this.notifyPropertyChanged(19)
        requestRebind()
    }
}
