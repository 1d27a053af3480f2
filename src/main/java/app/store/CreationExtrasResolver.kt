/*
 * Supplies CreationExtras for creating a ViewModel. It prefers the given producer's extras, then
 * the owner's default extras, then CreationExtras.Empty.
 */
package app.store

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasResolver(
    ownerExtras: CreationExtrasProvider,
    @JvmField val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    @JvmField
    val ownerExtras: (() -> CreationExtras)? = ownerExtras

    /**
     * The owner Lazy is read only when the producer yields null, so it is not forced otherwise. An
     * owner that does not implement HasDefaultViewModelProviderFactory falls through to Empty.
     */
    override fun invoke(): CreationExtras {
        val extrasProducer = this.ownerExtras
        var extras: CreationExtras?
        if (extrasProducer != null) {
            extras = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }
        val owner = ownerProducer.value
        val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
        extras = factoryOwner?.defaultViewModelCreationExtras
        if (extras == null) {
            extras = CreationExtras.Empty
        }
        return extras
    }
}
