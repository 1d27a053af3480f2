/*
 * Data binding that fills one UserItemView from an IncomeUserProfile model. setModel stores the
 * model, sets bit 0x1 and requests a rebind. executeBindings then reads the avatar, frame, role,
 * nickname, gender, uid, level, VIP flag and icons from the model and passes them all to
 * UserItemView.bindUserItem in a single call. The model is not registered as observable, so
 * changes inside it are not seen until setModel or invalidateAll runs again.
 */
package app.databinding2

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.audience.item.JoBinding
import app.live.model.IncomeUserProfile
import app.ui4.ResourceUtils
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.FansInfo
import com.meldedor.videocall.lib_commons.model.bag.BagResItem
import com.meldedor.videocall.lib_commons.model.bag.PersonalDecorationsData
import com.meldedor.videocall.lib_commons.model.user.IntimacyRelationInfo
import com.meldedor.videocall.live.view.UserItemView

class UserItemBinding5 private constructor(
    bindingComponent: DataBindingComponent,
    view: View,
    userItemView: UserItemView
) : UserItemBinding4(bindingComponent, view, userItemView) {

    /**
     * mapBindings finds the layout's single bound view, and slot 0 is cast to UserItemView. A view
     * of another type in that slot fails with a ClassCastException.
     */
    constructor(view: View, bindingComponent: DataBindingComponent) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0] as UserItemView
    )

    /**
     * Pending-change bits under this object's lock: 0x1 model, 0x8 full invalidation.
     */
    var dirtyFlags: Long = -1L

    init {
        userView.tag = null
        view.setTag(R.id.dataBinding, this)
        // Replaces the initial -1 with 8, so the first executeBindings binds whatever model has
        // been set by then.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Always false, because this binding registers no observable and field changes inside the
     * model never mark it dirty.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setInfo(info: JoBinding?) {
    }

    override fun setPosition(position: Int?) {
    }

    override fun setModel(model: IncomeUserProfile?) {
        this.mModel = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        // Notifies listeners of variable id 10, the id setVariable maps to this setter.
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            // Clearing inside the lock lets a setModel that arrives mid-pass set new bits and
            // schedule another pass.
            this.dirtyFlags = 0
        }
        val model = this.mModel

        // Mask 9 covers both the model bit and full invalidation. Example: a fresh binding holds
        // 8, and setModel ORs in 1 to make 9. That is nonzero, so the view is bound and the flags
        // end at 0.
        if (java.lang.Long.valueOf((8L or 1L) and dirtyFlags) != 0L) {
            val userView = this.userView
            // With a null model nothing is passed to the view, so it keeps whatever it showed
            // before.
            if (model != null) {
                // read model.avatarUrl
                val modelAvatarUrl: String? = model.getAvatarUrl()
                // read model.packageItems.avatarFrame.rscUrl
                val modelPackageItems: PersonalDecorationsData? = model.getPackageItems()
                // Missing package items or a missing avatar frame leave the frame URL and type
                // null rather than throwing.
                val modelPackageItemsAvatarFrame: BagResItem? = modelPackageItems?.avatarFrame
                val modelPackageItemsAvatarFrameRscUrl: String? =
                    modelPackageItemsAvatarFrame?.rscUrl
                // read model.packageItems.avatarFrame.rscType
                val modelPackageItems2: PersonalDecorationsData? = model.getPackageItems()
                val modelPackageItemsAvatarFrame2: BagResItem? =
                    modelPackageItems2?.avatarFrame
                val modelPackageItemsAvatarFrameRscType: String? =
                    modelPackageItemsAvatarFrame2?.rscType
                // read UserItemView.Role.fromValue(model.role)
                val modelRole: String? = model.getRole()
                // Role and gender strings, possibly null, are turned into the view's enum types
                // before binding.
                val roleValueOf: UserItemView.Role = UserItemView.Role.fromValue(modelRole)
                // read model.nickname
                val modelNickname: String? = model.getNickname()
                // read UserItemView.Gender.fromValue(model.gender)
                val modelGender: String? = model.getGender()
                val genderValueOf: UserItemView.Gender = UserItemView.Gender.fromValue(modelGender)
                // read model.uid
                val modelUid: String? = model.getUid()
                // read model.level
                val modelLevel: Int = model.getLevel()
                // read model.isVipUser
                val modelIsVipUser: Boolean = model.getIsVipUser()
                // read model.fansInfo.memberIcon
                val modelFansInfo: FansInfo? = model.getFansInfo()
                val fansInfoMemberIcon: String? = modelFansInfo?.memberIcon
                // read model.intimacyRelationInfo.icon
                val modelIntimacyRelationInfo: IntimacyRelationInfo? =
                    model.getIntimacyRelationInfo()

                var modelIntimacyRelationInfoIcon: String? = null

                if (modelIntimacyRelationInfo != null) {
                    modelIntimacyRelationInfoIcon = modelIntimacyRelationInfo.icon
                }
                // the icon is kept only when the check below passes
                val modelIntimacyRelationInfoIcon2 = if (modelIntimacyRelationInfoIcon != null &&
                    app.internal.c4.isAnchorOrInterviewee() && intArrayOf(8, 0, 9).contains(19)
                ) {
                    modelIntimacyRelationInfoIcon
                } else {
                    null
                }

                // Every value goes to the view in one call, together with a fixed drawable
                // resource. Missing nested values arrive as null.
                UserItemView.bindUserItem(
                    userView,
                    modelAvatarUrl,
                    modelPackageItemsAvatarFrameRscUrl,
                    modelPackageItemsAvatarFrameRscType,
                    roleValueOf,
                    modelNickname,
                    genderValueOf,
                    modelUid,
                    modelLevel,
                    modelIsVipUser,
                    fansInfoMemberIcon,
                    ResourceUtils.getDrawable(R.mipmap.nlp),
                    modelIntimacyRelationInfoIcon2
                )
            }
        }
    }

    /**
     * Only id 10 stores a value. Ids 21 and 1 are accepted but ignored, and any other id returns
     * false.
     */
    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        var variableSet = true
        when  {
            10 == variableId -> {
                this.setModel(variableValue as IncomeUserProfile?)
            }
            21 == variableId -> {
                this.setPosition(variableValue as Int?)
            }
            1 == variableId -> {
                this.setInfo(variableValue as JoBinding?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

}
