package tablayout

import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui4.getString2
import app.upload.ViewStyles
import com.google.android.material.tabs.TabLayout
import com.meldedor.videocall.R

/**
 * Text tabs of the pagers DispatchHandler configures: each tab gets the R.layout.n9t view with its
 * title in R.id.ktt, the same view ListenerDispatcher2 builds by hand for its room tabs.
 */
object TabViews {

    /** Label colour and background of a styled tab. */
    class Style(@JvmField val textColor: Int, @JvmField val background: Int)

    private val HIGHLIGHTED = Style(R.color.ae0, R.drawable.esb)
    private val NORMAL = Style(R.color.cox, R.drawable.eli)

    @JvmStatic
    fun styleFor(highlighted: Boolean): Style = if (highlighted) HIGHLIGHTED else NORMAL

    /** Sets the tab's view; [styled] false keeps the layout's own colour and background. */
    @JvmStatic
    fun bindTab(inflater: LayoutInflater, tab: TabLayout.Tab, title: Int, styled: Boolean, style: Style) {
        val view = inflater.inflate(R.layout.n9t, null)
        val label = view.findViewById<TextView>(R.id.ktt)
        label.text = getString2(title)
        if (styled) {
            label.setTextColor(ViewStyles.getColor(style.textColor))
            label.setBackgroundResource(style.background)
        }
        tab.customView = view
    }

    @JvmStatic
    fun setupTab(fragment: Fragment, tab: TabLayout.Tab, title: Int, style: Style) =
        bindTab(fragment.layoutInflater, tab, title, false, style)
}
