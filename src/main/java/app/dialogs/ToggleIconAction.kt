/*
 * Flips a shared boolean on each click and shows the icon matching its new value, so other
 * handlers can read the choice.
 */
package app.dialogs

import android.view.View
import android.widget.ImageView
import com.meldedor.videocall.R
import kotlin.jvm.internal.Ref

class ToggleIconAction(val toggled: Ref.BooleanRef, val icon: ImageView) : (View) -> Unit {
    override fun invoke(v: View) {
        toggled.element = !toggled.element
        val resource = if (toggled.element) R.mipmap.o06 else R.mipmap.o45
        icon.setImageResource(resource)
    }
}
