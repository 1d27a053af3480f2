/*
 * Supplies ViewModel CreationExtras from the fragment's parent fragment, or from its activity when
 * there is no parent. requireActivity throws IllegalStateException if the fragment is not
 * attached.
 */
package app.store

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(@JvmField val fragment: Fragment) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner = fragment
        val parentFragment: HasDefaultViewModelProviderFactory? = owner.parentFragment
        return (parentFragment ?: owner.requireActivity()).defaultViewModelCreationExtras
    }
}
