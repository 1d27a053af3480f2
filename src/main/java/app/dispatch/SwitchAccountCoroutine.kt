/*
 * Checks the stored token of a saved account against the server and routes the result to the
 * switch handlers. The function looks up the account by key, calls AccountApi.checkToken with that
 * account's access token, and wraps the call in a flow wrapper. The wrapper runs in the view
 * model's scope, success data goes to SwitchAccountSuccessHandler and error events go to
 * SwitchAccountErrorHandler. Both handlers receive the same view model and key.
 */
package app.dispatch

import app.api.AccountApi
import app.main.feature.profile.ui.edit.AccountViewModel
import app.flow.toFlowWrapper
import app.dialog.callback.clearListener
import kotlinx.coroutines.CoroutineStart
import app.net3.ServiceFactory
import app.crypto.MediaHelper

suspend fun switchAccountCoroutine(viewModel: AccountViewModel, accountKey: String) {
    val accountInfo = viewModel.accountDao.getAccountByName(accountKey)
    val accessToken = accountInfo.accessToken
    val value = viewModel
    val k = ServiceFactory.createService(AccountApi::class.java, true, true).checkToken(accessToken, accountKey).toFlowWrapper()
    // Old listeners are cleared before observation starts and the new handlers are attached.
    k.clearListener()
    k.observeWithoutOwner(MediaHelper.getViewModelScope(value), CoroutineStart.DEFAULT)
    // The observers are registered with a null owner, so no lifecycle ties them to a screen.
    k.dataObserver.observe(null, SwitchAccountSuccessHandler(viewModel, accountKey))
    k.eventObserver.observe(null, SwitchAccountErrorHandler(viewModel, accountKey))
}
