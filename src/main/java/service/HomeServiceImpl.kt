package service

/**
 * Stand-in for the home module's service (not in the tree), registered with AppJoint so that the
 * main screen's ConfigViewModel.refresh finds one: it reports the module disabled, so nothing is
 * started.
 */
class HomeServiceImpl : HomeService {
    override fun isEnabled(): Boolean = false

    override suspend fun start() {
    }
}
