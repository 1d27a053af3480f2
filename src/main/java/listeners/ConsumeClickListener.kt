package listeners

import android.view.View

/** Takes clicks and does nothing with them, so they don't reach the views underneath (CallAnimLayout's content). */
class ConsumeClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
