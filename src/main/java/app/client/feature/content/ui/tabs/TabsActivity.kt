package app.client.feature.content.ui.tabs

import androidx.appcompat.app.AppCompatActivity

/** A screen of tabs; [tabTitles] holds the string resource of each tab title (DispatchHandler configures the tabs). */
class TabsActivity : AppCompatActivity() {

    val tabTitles: List<Int> = ArrayList()
}
