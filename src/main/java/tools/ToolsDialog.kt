package tools

import androidx.fragment.app.FragmentActivity

/** The live room's tools panel (live menu "tools" item); its content is not in the tree. */
object ToolsDialog {
    @JvmStatic
    fun show(activity: FragmentActivity?, from: String) {
    }
}
