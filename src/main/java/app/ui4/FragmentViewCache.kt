/*
 * Property delegate that returns a Fragment's view with the given id, looking it up again only
 * when the fragment's view object changes and clearing the cache when the fragment has no view.
 */
package app.ui4

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class FragmentViewCache<T : View>(private val viewId: Int) {

    private var cachedParent: View? = null

    private var cachedView: T? = null

    operator fun getValue(thisRef: Any, property: KProperty<*>): T? {
        // Using this delegate on anything other than a Fragment throws ClassCastException.
        val parent = (thisRef as Fragment).view

        return if (parent == null) {
            cachedParent = null
            cachedView = null
            null
        } else {
            if (cachedParent != parent) {
                cachedParent = parent
                @Suppress("UNCHECKED_CAST")
                cachedView = parent.findViewById<T>(viewId)
            }
            cachedView
        }
    }
}
