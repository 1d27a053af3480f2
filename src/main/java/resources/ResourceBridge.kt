package resources

import android.content.Context
import android.content.res.Resources

/** The application's resources, as handed out in place of the base context's (the skin layer reads through it). */
class ResourceBridge(base: Resources) : Resources(base.assets, base.displayMetrics, base.configuration) {
    companion object {
        @JvmStatic
        fun create(base: Context): ResourceBridge = ResourceBridge(base.resources)
    }
}
