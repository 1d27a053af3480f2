/*
 * Factory lambda that builds a new InvitePagingSource on every call, from the shared app service
 * and the owner dialog's fragmentTag.
 */
package app.dialog3

import app.intimacy2.AppServiceHolder

class CreateOwnerState(val owner: InviteListDialog) : () -> InviteListDialog.InvitePagingSource {
    override fun invoke(): InviteListDialog.InvitePagingSource {
        return InviteListDialog.InvitePagingSource(
            AppServiceHolder.getService(),
            owner.fragmentTag
        )
    }

}
