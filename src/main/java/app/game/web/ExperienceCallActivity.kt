/*
 * Hosts a single CallMatchFragment set up for the experience-call pay scene, and starts its call
 * once the fragment has had a moment to attach.
 */
package app.game.web

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.commit
import androidx.lifecycle.coroutineScope
import app.call.ui3.CallMatchFragment
import app.ui.base.BaseActivity
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExperienceCallActivity : BaseActivity() {

    override fun getLayoutRes() = R.layout.dbg

    override fun initViews() {
        val fm = supportFragmentManager
        fm.commit {
            val fg = CallMatchFragment()
            val bun = Bundle()
            // The fragment gets its pay scene from the "payScene" argument, which has to be set
            // before the fragment is added.
            bun.putSerializable("payScene", EventScene.ExperienceCall)
            fg.arguments = bun
            add(findViewById<FrameLayout>(R.id.j6j).id, fg, "MatchFragment")
            // Start the call shortly after the fragment has been attached
            lifecycle.coroutineScope.launch {
                // This runs in the activity's lifecycle scope, so if the activity is destroyed
                // within these 50 ms the call is never started.
                delay(50)
                fg.startCall()
            }
        }

    }

}
