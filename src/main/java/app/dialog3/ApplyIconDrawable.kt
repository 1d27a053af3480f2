/*
 * Boolean observer that puts one of two mipmap icons at the right-hand end of the owner's title
 * view, picking the first icon when the value is true.
 */
package app.dialog3

import app.ui4.getDrawable
import com.meldedor.videocall.R

class ApplyIconDrawable(val owner: PrivateRoomSettingsFragment) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        val resId =
            if (selected) R.mipmap.o68 else R.mipmap.o61
        val tv = owner.binding.title
        val drawable = getDrawable(resId)
        // setCompoundDrawables draws nothing useful without explicit bounds, so the intrinsic size
        // is applied first, and it is skipped when getDrawable returns null.
        drawable?.setBounds(
            0, 0, drawable.intrinsicWidth,
            drawable.intrinsicHeight
        )
        tv?.setCompoundDrawables(null, null, drawable, null)
    }

}
