/*
 * Returns the fragment's parent fragment, or its activity when it has none, as an untyped owner
 * for StoreOwnerProvider to cast.
 */
package app.store

import androidx.fragment.app.Fragment

class ParentOwnerProvider(@JvmField val fragment: Fragment) : () -> Any {

    override fun invoke(): Any {
        val owner = fragment
        val parentFragment: Any? = owner.parentFragment
        return parentFragment ?: owner.requireActivity()
    }
}
