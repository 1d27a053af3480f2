package app.widget2

import android.view.View
import android.widget.TextView
import com.meldedor.videocall.R

/**
 * The views of a toolbar row, found under [root] by id. The icon is the back button (btnBack) and
 * the action text is the skip button (btnSkip), which the screens' click handlers match by id;
 * callers use both pairs of names for them. A view the layout lacks reads null.
 */
class ToolbarViews(val root: View) {
    val ivIcon: View? = root.findViewById(R.id.btnBack)
    val tvAction: TextView? = root.findViewById(R.id.btnSkip)
    val titleView: TextView? = root.findViewById(R.id.titleText)

    val backIcon: View? get() = ivIcon
    val backButton: View? get() = ivIcon
    val skipText: TextView? get() = tvAction
}
