/*
 * Checks the saved access token of a named account against the account API and sends the outcome
 * to success and error handlers.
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
    // The token comes from the account row looked up by the same key, and checkToken is sent both
    // the token and the key.
    val accountInfo = viewModel.accountDao.getAccountByName(accountKey)
    val accessToken = accountInfo.accessToken
    val call = ServiceFactory.createService(AccountApi::class.java, true, true).checkToken(accessToken, accountKey).toFlowWrapper()
    // Listeners are cleared before the call is observed in the view model's scope; both handlers
    // then receive the view model and the key.
    call.clearListener()
    call.observeWithoutOwner(MediaHelper.getViewModelScope(viewModel), CoroutineStart.DEFAULT)
    call.dataObserver.observe(null, SwitchAccountSuccessHandler(viewModel, accountKey))
    call.eventObserver.observe(null, SwitchAccountErrorHandler(viewModel, accountKey))
}
