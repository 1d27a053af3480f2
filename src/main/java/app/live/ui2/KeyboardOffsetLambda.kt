/*
 * Called with keyboard visibility and height offset. When the keyboard shows, bottomLayout's
 * bottom margin is set to the offset, so 720 lifts it 720 px. When it hides, setInputText clears
 * both the text and mode.
 */
package app.live.ui2

import androidx.constraintlayout.widget.ConstraintLayout

class KeyboardOffsetLambda(val owner: ChatInputDialog) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val visible = p1 as Boolean
        val offset = (p2 as Number).toInt()
        if (visible) {
            with(owner) {
                with(bottomLayout) {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.bottomMargin = offset
                    bottomLayout.layoutParams = params
                }
            }
        } else {
            owner.setInputText(String(), String(), false)
        }
    }
}
