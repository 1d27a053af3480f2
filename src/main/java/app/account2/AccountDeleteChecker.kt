/*
 * Asks the user service whether the given sign-in details belong to a previously deactivated
 * account, and turns the answer into one of the caller's callbacks. checkUsedAccount runs the
 * request on the IO dispatcher. Back on the main thread it either shows a deactivated-account
 * dialog, from which a second permanent-delete dialog can be opened, or reports no used account,
 * an API error or a thrown exception. The inProgress flag persists across calls and blocks a new
 * check until a path clears it. Each outcome also sends an analytics event whose auth fields come
 * from addAuthParams.
 */
package app.account2

import android.app.Dialog
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.analytics.EventReporter2
import app.api.UserApi
import app.util6.CommonUtils
import app.crypto.StringTable
import app.deactivation.DeactivatedDialogConfigurator
import app.deactivation.DeactivatedDialogModel
import app.deactivation.DialogCancelListener
import app.deactivation.PermanentDeleteDialogConfigurator
import app.dialog.callback.handleCode
import app.net3.ServiceFactory
import app.chat.Diagnostics
import app.ui4.AppLog
import app.ui4.DialogFactory
import app.ui4.ToastUtil
import app.ui4.getString2
import com.meldedor.lib.frame.network.model.NetException
import com.meldedor.videocall.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity supplies the lifecycle scope that runs the check, so the work is cancelled when
 * that lifecycle is destroyed, and it also hosts both dialogs.
 */
class AccountDeleteChecker(val activity: ComponentActivity) {

    /**
     * The service is created on first use, inside the IO block, so building a checker does no
     * network setup.
     */
    val apiLazy = lazy {
        ServiceFactory.createService(
            UserApi::class.java,
            true,
            true
        )
    }

    /**
     * Set when a check starts and cleared on the no-account, API error, exception, confirm and
     * cancel paths; while it is true, further calls return without doing anything.
     */
    var inProgress = false
    fun checkUsedAccount(
        authType: String,
        account: String?,
        password: String?,
        isFastLogin: Boolean,
        showErrorToast: Boolean,
        onConfirmDelete: () -> Unit,
        onNoUsedAccount: () -> Unit,
        onPermanentDelete: () -> Unit,
        onError: (Throwable) -> Unit,
        onCancelAction: () -> Unit
    ) {
        // A repeated call, such as a second tap, is dropped rather than queued.
        if (inProgress) {
            return
        }
        // With Main.immediate, a call made on the main thread runs up to its first suspension at
        // once, so inProgress is already true when this method returns.
        activity.lifecycleScope.launch(Dispatchers.Main.immediate) {
            inProgress = true
            val result = runCatching {
                // Only the network call leaves the main thread; dialogs, events and callbacks
                // after withContext all run on Main.
                withContext(Dispatchers.IO) {
                    val api = apiLazy.value
                    // Google sign-in sends the account as the last argument and an empty second
                    // one, and other auth types do the reverse. For authType "google" and account
                    // "a" the arguments are ("google", "", password, flag, "a"). A null account or
                    // password becomes an empty string, and isFastLogin is sent as 1 or 0.
                    api.checkUsedAccount(
                        authType,
                        if (authType == "google") "" else account ?: "",
                        password ?: "",
                        if (isFastLogin) 1 else 0,
                        if (authType == "google") account ?: "" else ""
                    )
                }
            }
            // The response block and the exception block below are exclusive, so exactly one of
            // them runs for each request.
            result.getOrNull()?.let { response ->
                val accountInfo = response.data
                // A success with data means a used account was found, a success without data means
                // none, and any other status is treated as an API error.
                if (response.isSuccess) {
                    if (accountInfo != null) {
                        val event = EventReporter2("check_account_had_used_account")
                        event.putParam("account_info", accountInfo.toString())
                        addAuthParams(event, authType, account, password, isFastLogin)
                        EventReporter2.sendDefault(event, false, 3)

                        val dialogWindow = activity
                        val name = accountInfo.nickname ?: ""
                        val avatarUrl = accountInfo.avatarUrl ?: ""
                        val level = accountInfo.level
                        val isAnchor = accountInfo.isAnchor()
                        val coins = accountInfo.coins
                        val beans = accountInfo.beans
                        // Only items whose resource item has a non-null icon contribute, in list
                        // order; a null package list gives an empty list.
                        val outfitIcons = ArrayList<String>()
                        for (item in accountInfo.packageItems ?: emptyList()) {
                            val icon = item.resItem?.icon
                            if (icon != null) {
                                outfitIcons.add(icon)
                            }
                        }
                        val deactivatedDialog = DeactivatedDialogModel(
                            name,
                            avatarUrl,
                            level,
                            isAnchor,
                            coins,
                            beans,
                            outfitIcons.toList()
                        )

                        // Clears inProgress before handing off to onConfirmDelete.
                        val onConfirm: (Dialog) -> Unit = { dialog ->
                            inProgress = false
                            dialog.dismiss()
                            onConfirmDelete()
                        }
                        // Opens the permanent-delete dialog on top of the first one without
                        // dismissing it, and passes the first dialog, the account info and
                        // onPermanentDelete to UsedAccountDialogAction.
                        val onPermanentDeleteClick: (Dialog) -> Unit = { accountDialog ->
                            val permanentDialogRef = Ref.ObjectRef<Dialog>()
                            val permanentDialog = DialogFactory.createDialog(
                                activity,
                                CommonUtils.createDialogContent(
                                    activity,
                                    PermanentDeleteDialogConfigurator(
                                        activity,
                                        permanentDialogRef,
                                        DismissDialogAction,
                                        UsedAccountDialogAction(
                                            this@AccountDeleteChecker,
                                            accountDialog,
                                            accountInfo,
                                            onPermanentDelete
                                        )
                                    )
                                )
                            )
                            permanentDialogRef.element = permanentDialog
                            permanentDialog.setOnCancelListener(
                                DialogCancelListener(1, NoOpAction)
                            )
                            permanentDialogRef.element.show()
                            AppLog.logDebug("DeleteAccountReporter", "reportPermanentlyDeleteDialogShow")
                            val showEvent = EventReporter2(StringTable.decode("fgngvgaceeqwpvargtocpgpvn{afgngvg"))
                            Diagnostics.putAndSend("gxgpvacevkqp", showEvent, "show", showEvent, false, 3)
                        }
                        // Runs when the deactivated-account dialog is cancelled, and clears
                        // inProgress so a new check can start.
                        val onCancel: () -> Unit = {
                            inProgress = false
                            onCancelAction()
                        }
                        // The configurator takes a handle to the dialog it builds content for, but
                        // the dialog exists only after createDialog returns, so an empty ref is
                        // passed in and filled afterwards.
                        val dialogRef = Ref.ObjectRef<Dialog>()
                        val dialog = DialogFactory.createDialog(
                            dialogWindow,
                            CommonUtils.createDialogContent(
                                dialogWindow,
                                DeactivatedDialogConfigurator(
                                    dialogWindow,
                                    dialogRef,
                                    onConfirm,
                                    onPermanentDeleteClick,
                                    deactivatedDialog
                                )
                            )
                        )
                        // Filled before show() so that anything reading the ref once the dialog is
                        // visible finds it.
                        dialogRef.element = dialog
                        dialog.setOnCancelListener(DialogCancelListener(0, onCancel))
                        dialogRef.element.show()
                        // The display is logged and reported only after show() has been called.
                        AppLog.logDebug("DeleteAccountReporter", "reportAccountDeactivatedDialogShow")
                        val showEvent = EventReporter2(StringTable.decode("fgngvgaceeqwpvaeqqnkpiaqhhargtkqf"))
                        Diagnostics.putAndSend("gxgpvacevkqp", showEvent, "show", showEvent, false, 3)
                    } else {
                        // Cleared before the callback, so onNoUsedAccount can start a new check at
                        // once.
                        inProgress = false
                        val event = EventReporter2("check_account_no_used_account")
                        addAuthParams(event, authType, account, password, isFastLogin)
                        EventReporter2.sendDefault(event, false, 3)
                        onNoUsedAccount()
                    }
                } else {
                    inProgress = false
                    // The numeric status becomes the exception's code as a string, and the server
                    // message becomes its message.
                    val error = NetException(response.status.toString(), response.msg)
                    // handleCode runs only when the caller asked for visible errors; the event and
                    // onError follow either way.
                    if (showErrorToast) {
                        handleCode(error.code, error.message)
                    }
                    val event = EventReporter2("check_account_api_error")
                    event.putParam("err_msg", "code ${error.code} msg ${error.message ?: ""}")
                    addAuthParams(event, authType, account, password, isFastLogin)
                    EventReporter2.sendDefault(event, false, 3)
                    onError(error)
                }
            }
            // Reached when the request throws, such as on a network failure. The toast shows a
            // fixed string resource rather than a server message.
            result.exceptionOrNull()?.let {
                inProgress = false
                if (showErrorToast) {
                    ToastUtil.showShortToast(getString2(R.string.hlp))
                }
                // Uses the same event name as the API error path. Its err_msg starts with "err:"
                // rather than "code", which tells the two apart.
                val event = EventReporter2("check_account_api_error")
                event.putParam("err_msg", "err: $it msg: ${it.message ?: ""}")
                addAuthParams(event, authType, account, password, isFastLogin)
                EventReporter2.sendDefault(event, false, 3)
                onError(it)
            }
        }
    }

    companion object {
        /**
         * Lets Java callers reach the helper as a static method on the class.
         */
        @JvmStatic
        fun addAuthParams(
            event: EventReporter2,
            authType: String,
            account: String?,
            password: String?,
            isFastLogin: Boolean
        ) {
            // The password is never added; only the auth type, identifier and fast-login flag are
            // recorded.
            event.putParam("auth_type", authType)
            // For Google sign-in no identifier is recorded, matching the request, which leaves the
            // second argument empty for that type.
            if (authType != "google") {
                event.putParam("identifier", account ?: "")
            }
            // Recorded as "true" or "false", while the request encodes the same flag as 1 or 0.
            event.putParam(
                "is_fast_login",
                isFastLogin.toString()
            )
        }
    }
}
