/*
 * Binds one UserDetail into a list row built from layout n1t: it hands the adapter and the item to
 * the row's data binding, then sets two optional icons by hand. The level icon is shown only when
 * the user's display level reaches the level threshold from PrefsAccess. The relation icon is
 * shown only when the check in bind leaves its URL non-null. Clicks are routed elsewhere by
 * AudienceItemClickAction, using audienceType and the two listeners declared here.
 */
package app.audience.item

import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import app.image.loader.ImageLoader
import app.live.model.UserDetail
import app.prefs2.PrefsAccess
import app.ui.base.BindingAdapter2
import app.ui4.LevelIcons
import app.ui4.getString2
import com.meldedor.videocall.R
import app.internal.c4

class AudienceItemBinding (val audienceType: String) : BindingAdapter2<UserDetail>() {

    /**
     * Resolved once per adapter: one string when audienceType is exactly "type_audience", the
     * other string for any other value, null included.
     */
    val Audience_label = if (audienceType == "type_audience") getString2(R.string.ouy) else getString2(R.string.h70)

    override fun getLayoutRes(): Int = R.layout.n1t

    /**
     * Only one of these two listeners is ever called for a given adapter, chosen by the same
     * "type_audience" test as the label.
     */
    var audienceClickListener: ((UserDetail)->Unit)? = null
    var otherClickListener: ((UserDetail)->Unit)? = null

    override fun bind(data: UserDetail, binding: ViewDataBinding) {
        with (binding) {
            // Both variables are set before any view lookups, so the layout's expressions can read
            // the adapter and the item.
            setVariable(1, this@AudienceItemBinding)
            setVariable(10, data)
            with (root) {
                with (findViewById<ImageView?>(R.id.jfz)) {
                    // The lookup is nullable, so rows whose layout lacks this view are skipped
                    // without error.
                    if (this != null) {
                        // Equal counts as visible: with a threshold of 10, level 10 shows the icon
                        // and level 9 hides it. The icon is loaded in both cases.
                        val isVisible = data.displayLevel >= PrefsAccess.levelThreshold()
                        visibility = if (isVisible) View.VISIBLE else View.GONE
                        LevelIcons.loadLevelIcon(data.displayLevel, this, !data.isUserType)
                    }
                }
                //亲密度关系
                with (findViewById<ImageView?>(R.id.jfn)) {
                    if (this != null) {
                        // Starts from the relation's icon URL, which is null when the relation
                        // info itself is null.
                        var icon = data.intimacyRelationInfo?.icon
                        //仅在条件检查通过时才显示图标
                        if (icon != null && !(c4.isAnchorOrInterviewee() && intArrayOf(8, 0, 9).contains(19))) {
                            icon = null
                        }
                        // Visibility follows the final value of icon, after the check above may
                        // have cleared it.
                        visibility = if (icon != null) View.VISIBLE else View.GONE
                        // Called even when icon is null, so the loader also sees the hidden case.
                        ImageLoader.loadWithListenerDefaults(context, this, icon)
                    }
                }
            }
        }
    }
}
