package app.chat10

import com.meldedor.videocall.lib_commons.model.signin.SignRewardData

/**
 * Takes the check-in answer's countdown and next day into the sign-in model; a null answer
 * changes nothing.
 */
class SignRewardHandler(private val viewModel: SignInViewModel2) : (SignRewardData?) -> Unit {
    override fun invoke(data: SignRewardData?) {
        if (data != null) {
            viewModel.sec = data.sec
            viewModel.nextCheckInDay.value = data.nextCheckInDay
        }
    }
}
