package app.bag4

import com.meldedor.videocall.lib_commons.model.bag.UserPackageConfig

/**
 * Success of the bag's auto-wear switch request (BagActivity's popup): the request sent the
 * opposite of the current flag, so the local flag flips once the server has taken it.
 */
class AutoWearToggleAction(private val viewModel: LaunchViewModel) : (UserPackageConfig?) -> Unit {
    override fun invoke(config: UserPackageConfig?) {
        viewModel.enabled = !viewModel.enabled
    }
}
