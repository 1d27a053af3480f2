package app.bag4

import com.meldedor.videocall.lib_commons.model.bag.UserPackageConfig

/** Success of the bag's package-config request (BagActivity): the local auto-wear flag takes the server's value. */
class AutoWearFlagSetter(private val viewModel: LaunchViewModel) : (UserPackageConfig?) -> Unit {
    override fun invoke(config: UserPackageConfig?) {
        viewModel.enabled = config?.isAutoWear() ?: false
    }
}
