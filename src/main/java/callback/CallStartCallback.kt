package callback

import app.call.session2.StartCallCallback
import app.ui.call.match.fake.invite.FakeMatchInviteActivity

/** Result of the call started from a fake match invite; once the call is dispatched the invite closes. */
class CallStartCallback(private val activity: FakeMatchInviteActivity) : StartCallCallback {
    override fun onResult(z: Boolean) {
        if (z) {
            activity.finish()
        }
    }
}
