/*
 * Binds one moment item from a SquareItemView onto a detail row made of plain views plus eight
 * included child bindings. The public constructor maps the inflated hierarchy into an 18-slot
 * array and hands the slots to the superclass: the root at 0, the eight includes at 7 to 14, and
 * the id-only views at 15 to 17. Change sources (setSquareItem, invalidateAll, the observed
 * LiveData and observable fields) only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, recomputes the values whose masks are hit and writes
 * them to views. The child bindings get the same item, lifecycle owner, invalidation and
 * pending-state checks as this binding.
 */
package app.binding

import app.util.AppUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.crypto.StringTable
import app.livedata.ObservableLiveData
import app.ui.binding3.DisplayBindings
import app.ui.binding3.ViewBindings
import app.ui4.AppLogs
import com.airbnb.lottie.LottieAnimationView
import com.meldedor.videocall.R
import com.meldedor.videocall.data.model.moment.MomentData
import com.meldedor.videocall.data.model.moment.RichText
import com.meldedor.videocall.data.model.user.DressUpData
import com.meldedor.videocall.data.model.user.PackageItem
import com.meldedor.videocall.data.model.user.UserInfo
import com.meldedor.videocall.lib_commons.widget.AvatarImageView
import com.meldedor.videocall.square.view.SquareItemView

/**
 * The constructor is private so the slot array is built once by the public constructor and used
 * both for the superclass arguments and for the root view in init. Each cast must match the type
 * that sIncludes and sViewsWithIds place in that slot.
 */
class SquareItemDetailBinding private constructor(
        view: View,
        g: DataBindingComponent?,
        bindings: Array<out Any?>
    ) : SquareItemFullBinding(
        g,
        view,
        bindings[12] as SquareListBaseBinding?,
        bindings[17] as View?,
        bindings[3] as TextView?,
        bindings[8] as SquareThumbBinding?,
        bindings[9] as SquareItemImageBinding?,
        bindings[5] as TextView?,
        bindings[7] as SquareCoverBinding?,
        bindings[15] as LottieAnimationView?,
        bindings[11] as SquareViewBinding?,
        bindings[1] as AvatarImageView?,
        bindings[14] as SquareLayoutBinding?,
        bindings[10] as SquareAvatarBinding?,
        bindings[16] as ImageView?,
        bindings[2] as TextView?,
        bindings[13] as SquareItemCountBinding?,
        bindings[4] as TextView?,
        bindings[6] as TextView?
    ) {
    /**
     * Pending-change bits, guarded by synchronized(this). The bits are 4 for the moment's fields,
     * 64 for a new itemLive value, 1024 for a new item, 2048 for moment property 33 and 4096 for
     * full invalidation. The other bits set by onFieldChange cases fall outside every mask that
     * executeBindings tests.
     */
    private var mDirtyFlags: Long = -1

    /**
     * The count of 18 must cover every slot the primary constructor reads, 0 to 17.
     */
    constructor(view: View, g: DataBindingComponent?) : this(view, g, ViewDataBinding.mapBindings(
        g,
        view,
        18,
        sIncludes,
        sViewsWithIds
    ))

    /**
     * Runs after the superclass has received the slots. Child bindings are registered as
     * contained, the views' tags are cleared after mapping, and the root is tagged with this
     * binding so it can be found from the view. invalidateAll runs last to force the first full
     * bind.
     */
    init {
        setContainedBinding(contentLayout)
        nameText.setTag(null)
        setContainedBinding(avatarLayout)
        setContainedBinding(mediaLayout)
        timeText.setTag(null)
        setContainedBinding(likeIcon)
        (bindings[0] as ConstraintLayout).setTag(null)
        setContainedBinding(footerLayout)
        avatarImage.setTag(null)
        setContainedBinding(userLayout)
        setContainedBinding(actionLayout)
        contentText.setTag(null)
        setContainedBinding(commentLayout)
        likeCountText.setTag(null)
        commentCountText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Values are first computed into locals that default to null or 0, so a missing item, moment,
     * user or frame clears the views instead of leaving old content. They are then written to
     * views under the same mask tests.
     */
    public override fun executeBindings() {
        var genderTag: String? = null
        var ageText: String? = null
        var rscType: String? = null
        var rscUrl: String? = null
        var plainText: String? = null
        var avatarUrl: String? = null
        var nickname: String? = null
        var publishTime = 0L
        var viewCount = 0L

        // Taking and zeroing the flags in one locked step means a change that arrives while views
        // are being written sets fresh bits and triggers another pass, rather than being lost.
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val squareItem = mSquareItem

        // 7236 = 4096 + 2048 + 1024 + 64 + 4, so any item-related change passes, including moment
        // property 33.
        val itemDirtyFlags = dirtyFlags and 7236L
        if (itemDirtyFlags != 0L) {
            val itemLive: ObservableLiveData<MomentData?>? = squareItem?.itemLive

            // Re-registering on each pass makes the binding observe the current itemLive (slot 6,
            // which sets bit 64) and the current moment (slot 2, which sets bit 4 or 2048), in
            // place of earlier instances. The LiveData is only observed once a lifecycle owner is
            // set.
            updateLiveDataRegistration(6, itemLive)
            val momentData: MomentData? = if (itemLive != null) itemLive.value else null
            updateRegistration(2, momentData)

            viewCount = if (momentData != null) momentData.views else 0L

            // 5188 = 4096 + 1024 + 64 + 4 leaves out 2048. Example: dirty bits 2048 pass the 7236
            // test but fail this one, so only commentCountText is rewritten.
            if ((dirtyFlags and 5188L) != 0L) {
                val packageItem: PackageItem? = if (momentData != null) momentData.packageItem else null
                val userinfo: UserInfo? = if (momentData != null) momentData.userInfo else null
                val rtv: RichText? = if (momentData != null) momentData.text else null
                publishTime = if (momentData != null) momentData.publishAt else 0L

                val avatarFrame: DressUpData? = packageItem?.avatarFrame

                // Age stays 0 without user info, so ageText becomes "0" rather than null.
                var age = 0
                if (userinfo != null) {
                    age = userinfo.age

                    genderTag = userinfo.genderTag

                    nickname = userinfo.nickname

                    avatarUrl = userinfo.avatar
                }

                plainText = rtv?.plain
                // Without an avatar frame, rscType and rscUrl stay null and are passed to
                // bindAvatar as null.
                if (avatarFrame != null) {
                    rscType = avatarFrame.rscType

                    rscUrl = avatarFrame.rscUrl
                }
                ageText = Integer.toString(age)
            }
        }

        // 5120 = 4096 + 1024, so the children get the item only on full invalidation or a new
        // item. Data changes inside the item reach them through their own registrations.
        if ((dirtyFlags and 5120L) != 0L) {
            contentLayout.setItem(squareItem)
            avatarLayout.setItem(squareItem)
            mediaLayout.setItem(squareItem)
            likeIcon.setItem(squareItem)
            footerLayout.setItem(squareItem)
            userLayout.setItem(squareItem)
            actionLayout.setItem(squareItem)
            commentLayout.setItem(squareItem)
        }

        // The bits of 5188 are a subset of those of 7236, so whenever this block runs, the values
        // it writes were computed earlier in this same pass.
        if ((dirtyFlags and 5188L) != 0L) {
            // nameText shows the age string computed above.
            TextAdapter.setText(nameText, ageText)
            val nameView = nameText
            // Debug log of the gender tag read in this pass.
            AppLogs.AppLog.logDebug(
                StringTable.MediaHelper.decodeText("UswctgFcvc"),
                StringTable.MediaHelper.decodeText("ugvWugtIgpfgtVgzv igpfgt?") + genderTag)
            // The matches are exact and case-sensitive. "M" and "F" each get their own pair of
            // resources, while null or any other tag removes all compound drawables from nameText.
            if (genderTag == "M") {
                AppUtils.setDrawableBackground(nameView,
                    R.mipmap.oaz,
                    R.drawable.eah)

            }   else if (genderTag == "F") {
                AppUtils.setDrawableBackground(nameView,
                    R.mipmap.ohx,
                    R.drawable.eeb)
            }
            else
            {
                nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
            }
            // publishTime is 0 when no moment is loaded.
            DisplayBindings.formatTime(
                timeText, publishTime
            )

            ViewBindings.bindAvatar(avatarImage,
                avatarUrl,
                rscUrl,
                rscType)

            // contentText shows the nickname and likeCountText the plain rich text; each is null
            // when its source is missing.
            TextAdapter.setText(contentText, nickname)
            TextAdapter.setText(likeCountText, plainText)
        }

        // This uses the wider mask, so it is the only view refreshed on a change of property 33
        // alone. With no moment loaded, a viewCount of 0 is formatted.
        if (itemDirtyFlags != 0L) {
            commentCountText.text = app.Formats.CarrierNames.formatCount(viewCount)
        }
        // Called on every child on every pass, whatever the dirty bits.
        likeIcon.al()
        avatarLayout.al()
        mediaLayout.al()
        actionLayout.al()
        footerLayout.al()
        contentLayout.al()
        commentLayout.al()
        userLayout.al()
    }


    /**
     * Reports pending if this binding has any dirty bits or any child does, stopping at the first
     * child that reports true. Bits outside the executeBindings masks still count here.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                 return true
            }
        }
        if (likeIcon.hasPendingBindings()) {
            return true
        }

        if (avatarLayout.hasPendingBindings()) {
            return true
        }

        if (mediaLayout.hasPendingBindings()) {
            return true
        }
        if (actionLayout.hasPendingBindings()) {
            return true
        }
        if (footerLayout.hasPendingBindings()) {
            return true
        }
        if (contentLayout.hasPendingBindings()) {
            return true
        }

        if (commentLayout.hasPendingBindings()) {
            return true
        }
        if (userLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * This assigns rather than ORs, so earlier bits are dropped. 4096 alone lies in every mask, so
     * the next pass recomputes and rewrites everything, including the item on each child.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4096
        }
        likeIcon.invalidateAll()
        avatarLayout.invalidateAll()
        mediaLayout.invalidateAll()
        actionLayout.invalidateAll()
        footerLayout.invalidateAll()
        contentLayout.invalidateAll()
        commentLayout.invalidateAll()
        userLayout.invalidateAll()
        requestRebind()
    }

    /**
     * Handles slot 2, the MomentData registered in executeBindings. fieldId 0 (all properties)
     * sets bit 4 for the full text refresh, and fieldId 33 sets bit 2048 for the view count only.
     * Any other id returns false, so no rebind is scheduled.
     */
    fun onItemFlagChanged(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4L
                }
                return true
            }
            33 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2048L
                }
                return true
            }
        }
        return false
    }

    fun onBadgeFlagChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 32L
            }
            return true
        }
        return false
    }

    fun onNameFlagChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    fun onAvatarFlagChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16L
            }
            return true
        }
        return false
    }

    /**
     * Reached for slot 6, the itemLive registration, so a new LiveData value sets bit 64 and takes
     * the full text-refresh path.
     */
    fun onAgeFlagChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 64L
            }
            return true
        }
        return false
    }

    fun onGenderFlagChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 128L
            }
            return true
        }
        return false
    }

    fun onCountFlagChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 512L
            }
            return true
        }
        return false
    }

    fun onDistanceFlagChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 256L
            }
            return true
        }
        return false
    }

    /**
     * Dispatches by local slot id; returning true tells the framework to schedule a rebind. Slots
     * 2 and 6 are the ones executeBindings here registers. Slot 0 sets bit 1 only when all
     * properties change, and unknown slots return false.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        var changed = false
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                        changed = true
                    }
                }
                return changed
            }
            1 -> {
                return onNameFlagChanged(fieldId)
            }
            2 -> {
                return onItemFlagChanged(fieldId)
            }
            3 -> {
                return onSelfFlagChanged(fieldId)
            }
            4 -> {
                return onAvatarFlagChanged(fieldId)
            }
            5 -> {
                return onBadgeFlagChanged(fieldId)
            }
            6 -> {
                return onAgeFlagChanged(fieldId)
            }
            7 -> {
                return onGenderFlagChanged(fieldId)
            }
            8 -> {
                return onDistanceFlagChanged(fieldId)
            }
            9 -> {
                return onCountFlagChanged(fieldId)
            }
        }
        return false
    }


    fun onSelfFlagChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            return true
        }
        return false
    }

    /**
     * The item is stored before bit 1024 is set, so the next pass reads the new value. 19 is the
     * same id setVariable accepts.
     */
    public override fun setSquareItem(squareItem: SquareItemView?) {
        mSquareItem = squareItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1024L
        }
        notifyPropertyChanged(19)
        requestRebind()
    }

    /**
     * Forwarded to every child so their LiveData registrations observe with the same owner as this
     * binding's itemLive.
     */
    public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        likeIcon.setLifecycleOwner(lifecycleOwner)

        avatarLayout.setLifecycleOwner(lifecycleOwner)

        mediaLayout.setLifecycleOwner(lifecycleOwner)
        actionLayout.setLifecycleOwner(lifecycleOwner)
        footerLayout.setLifecycleOwner(lifecycleOwner)
        contentLayout.setLifecycleOwner(lifecycleOwner)
        commentLayout.setLifecycleOwner(lifecycleOwner)
        userLayout.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only id 19 is accepted; any other id returns false. A non-null value that is not a
     * SquareItemView makes the cast throw.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (19 == variableId) {
            setSquareItem(variable as (SquareItemView?))
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * A static layout description shared by all instances and passed to mapBindings.
     */
    companion object {
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(18)
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            val tags = arrayOf(
                StringTable.MediaHelper.decodeText("gzvtcevakpenwfgakvgoauswctgaxkgya3988377932"),
                StringTable.MediaHelper.decodeText("gzvtcevakpenwfgakvgoauswctgaxkgya3:99:5:3:;"),
                StringTable.MediaHelper.decodeText("gzvtcevakpenwfgakvgoauswctgaxkgya33:2945753"),
                StringTable.MediaHelper.decodeText("gzvtcevakpenwfgakvgoauswctgaxkgya3685623692"),
                StringTable.MediaHelper.decodeText("gzvtcevakpenwfgakvgoauswctgaxkgya5;94:235:"),
                StringTable.MediaHelper.decodeText("gzvtcevakpenwfgakvgoauswctgaxkgya3;62594748"),
                StringTable.MediaHelper.decodeText("gzvtcevakpenwfgakvgoauswctgaxkgya34;9687787"),
                StringTable.MediaHelper.decodeText("gzvtcevakpenwfgakvgoauswctgaxkgya:4;9;8;73")
            )
            // At root slot 0, each include tag maps in order to an array slot from 7 to 14 and to
            // the layout inflated there. The three lists must keep the same length and order, and
            // the slots must match the casts in the superclass call.
            sIncludes.setIncludes(0, tags, intArrayOf(
                    7, 8, 9, 10, 11, 12, 13, 14
                ), intArrayOf(
                    R.layout.mig,
                    R.layout.mia,
                    R.layout.mib,
                    R.layout.mi7,
                    R.layout.mik,
                    R.layout.mij,
                    R.layout.mic,
                    R.layout.mil
                ))
            // These views are found by id instead of by tag, filling slot 15 (the Lottie view), 16
            // (the ImageView) and 17 (the plain View).
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.js4, 15)
            sViewsWithIds.put(R.id.k3v, 16)
            sViewsWithIds.put(R.id.iwa, 17)
        }
    }
}
