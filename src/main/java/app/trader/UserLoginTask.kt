package app.trader

import app.api.LoginService
import app.net3.ServiceFactory
import app.ui4.AppLog
import okhttp3.FormBody

/**
 * Sends PayCodeActivity's phone form to account/set_phone (LoginService.setPhone). Success posts
 * true to [LoginViewModel.loginSuccess]; a failed response or an exception posts its message to
 * [LoginViewModel.errorMessage]. The loading flag is lowered either way.
 */
suspend fun userLoginTask(form: FormBody.Builder, viewModel: LoginViewModel) {
    try {
        val result = ServiceFactory.createService(LoginService::class.java, true, true).setPhone(form.build())
        if (result.isSuccess) {
            viewModel.loginSuccess.postValue(true)
        } else {
            viewModel.errorMessage.postValue(result.msg ?: "")
        }
    } catch (e: Exception) {
        AppLog.logError(viewModel.tag, "setPhone error: " + e.message)
        viewModel.errorMessage.postValue(e.message ?: "")
    } finally {
        viewModel.loading.postValue(false)
    }
}
