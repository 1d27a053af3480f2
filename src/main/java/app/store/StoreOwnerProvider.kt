/*
 * Casts the owner from ParentOwnerProvider to ViewModelStoreOwner; an owner of another type throws
 * ClassCastException.
 */
package app.store

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(ownerProducer: ParentOwnerProvider) : () -> ViewModelStoreOwner {

    @JvmField
    val ownerProducer: () -> Any = ownerProducer

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
