package guide

import app.upload.GuideManager

/** The new-user guide module's start-up: the guide begins each process with no task, no event and fetching enabled. */
class GuideServiceImpl : GuideService {
    override fun init() {
        GuideManager.resetGuide()
    }
}
