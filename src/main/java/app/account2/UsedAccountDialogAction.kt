/*
 * Runs when the user confirms permanently deleting a previously used account. It calls deleteUser
 * off the main thread, then closes the dialogs and reports the result. On success it shows a toast
 * and runs the continuation; on failure it shows an error.
 */
package app.account2

import android.app.Dialog
import androidx.lifecycle.lifecycleScope
import app.dialog.callback.DialogKt
import app.ui4.ToastUtil
import app.ui4.getString2
import com.meldedor.lib.frame.network.model.NetException
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.CheckUsedAccountResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class UsedAccountDialogAction(
    private val owner: AccountDeleteChecker,
    private val dialog: Dialog,
    private val response: CheckUsedAccountResponse,
    private val continuation: () -> Unit
) : (Dialog) -> Unit {

    override fun invoke(progressDialog: Dialog) {
        // Main.immediate starts the coroutine without a redispatch when already on the main
        // thread, and lifecycleScope cancels it if the activity is destroyed.
        owner.activity.lifecycleScope.launch(Dispatchers.Main.immediate) {
            // runCatching turns any exception from the network call into a failed Result instead
            // of crashing the coroutine.
            val accountResult = runCatching {
                withContext(Dispatchers.IO) {
                    owner.apiLazy.value.deleteUser(response.uid, "permanent")
                }
            }
            // The flag is cleared and both dialogs are closed before the outcome is examined, so
            // the UI is reset on success and failure alike.
            owner.inProgress = false
            dialog.dismiss()
            progressDialog.dismiss()
            accountResult.exceptionOrNull()?.let {
                // A NetException is passed to the shared code handler with its code and message;
                // any other error gets a generic toast.
                when (it) {
                    is NetException -> {
                        DialogKt.handleCode(it.code, it.message)
                    }
                    else -> {
                        ToastUtil.showShortToast(getString2(R.string.hlp))
                    }
                }
            }
            // The continuation runs only after a successful deletion, never after an error.
            if (accountResult.isSuccess) {
                ToastUtil.showShortToast(getString2(R.string.h2a))
                continuation()
            }
        }
    }
}
