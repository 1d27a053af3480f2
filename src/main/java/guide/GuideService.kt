package guide

/** The new-user guide module, set up once at start. */
interface GuideService {
    fun init()
}
