package app.widget2

import android.view.View
import android.widget.TextView
import com.meldedor.videocall.R

/** The views of a title bar, found under [root] by id; a view the layout lacks reads null. */
class TitleBarHolder(val root: View) {
    val backButton: View? = root.findViewById(R.id.btnBack)
    val titleText: TextView? = root.findViewById(R.id.titleText)
    val divider: View? = root.findViewById(R.id.divider)
}
