package app.core.feature.live.room.end

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import api.mcommon.SpecieSettleScene
import app.selveren.ui.PrivateRoomCallFragment
import app.ui.base.BaseActivity
import com.meldedor.videocall.lib_commons.model.live.FinishFrom

/**
 * The live/call end summary page (CallBackActivity's decline, ClickDispatcher kind 6): shows the same
 * summary fragment AnchorCallPresenter shows at a live's end, PrivateRoomCallFragment, for the settle
 * scene, live id and finish source it was started with.
 */
class LiveEndActivity : BaseActivity() {

    private val container by lazy { FrameLayout(this).apply { id = View.generateViewId() } }

    override fun createRootView(): View = container

    override fun onPostSetup() {
        val scene = intent.getSerializableExtra(EXTRA_SCENE) as? SpecieSettleScene
            ?: SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE
        val from = intent.getStringExtra(EXTRA_FROM)
        val finishFrom = FinishFrom.values().firstOrNull { it.toString() == from }
        supportFragmentManager.beginTransaction()
            .replace(container.id, PrivateRoomCallFragment.Factory.newInstance(scene, intent.getStringExtra(EXTRA_ID), finishFrom))
            .commit()
    }

    companion object {
        private const val EXTRA_SCENE = "scene"
        private const val EXTRA_ID = "id"
        private const val EXTRA_FROM = "from"

        @JvmStatic
        fun start(context: Context, scene: SpecieSettleScene?, liveId: String?, from: String) {
            val intent = Intent(context, LiveEndActivity::class.java)
                .putExtra(EXTRA_SCENE, scene)
                .putExtra(EXTRA_ID, liveId)
                .putExtra(EXTRA_FROM, from)
            // A context outside an activity needs a new task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
