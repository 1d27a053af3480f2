/*
 * Returns the default ViewModelProvider.Factory of the parent fragment, or of the activity when
 * there is none. It picks the owner the same way CreationExtrasProvider does, so the factory and
 * the extras come from the same owner.
 */
package app.store

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class FactoryProvider(@JvmField val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = fragment
        val parentFragment: HasDefaultViewModelProviderFactory? = owner.parentFragment
        return (parentFragment ?: owner.requireActivity()).defaultViewModelProviderFactory
    }
}
