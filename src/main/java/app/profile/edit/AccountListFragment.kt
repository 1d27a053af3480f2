package app.profile.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.meldedor.videocall.lib_commons.database.DatingDataBase
import kotlinx.coroutines.launch

/**
 * The saved-accounts list (ListenerDispatcher kind 0 handles its row click); what the page shows
 * is not in the tree.
 */
class AccountListFragment : Fragment() {

    /** Confirmed removal of the saved account [uid]: deletes it from the account table, as SettingsActivity does. */
    class RemoveConfirmedAction(private val fragment: AccountListFragment, private val uid: String) : () -> Unit {
        override fun invoke() {
            val activity = fragment.requireActivity()
            fragment.lifecycleScope.launch {
                DatingDataBase.getInstance(activity).accountDao().deleteAccount(uid)
            }
        }
    }
}
