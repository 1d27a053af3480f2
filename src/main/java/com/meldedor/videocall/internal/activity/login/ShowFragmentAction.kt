/*
 * Reveals the panel container and shows the gift panel fragment in it. It reuses a fragment found
 * by tag, or adds a new GiftPanelFragment whose arguments come from GiftPanelArgs built from name
 * and extra, then commits. ComInfoJsImp runs it on the main thread.
 */
package com.meldedor.videocall.internal.activity.login

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.meldedor.videocall.R
import app.chat3.GiftPanelArgs
import app.chat3.GiftPanelFragment
import app.dialog.callback.ViewUtils

class ShowFragmentAction(
    private val activity: AppCompatActivity,
    private val name: String,
    private val extra: String
) : () -> Unit {
    override fun invoke() {
        ViewUtils.show(activity.findViewById<FrameLayout>(R.id.jo8))
        val fragmentManager = activity.supportFragmentManager
        val tag = decodeText("ikhvahtci")
        val args = GiftPanelArgs(name, extra)
        val transaction = fragmentManager.beginTransaction()
        val fragment = fragmentManager.findFragmentByTag(tag)
        // Reusing by tag keeps repeated calls from stacking panels; an existing fragment keeps the
        // arguments it was first added with.
        if (fragment != null) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.jo8, GiftPanelFragment::class.java, args.invoke(), tag)
        }
        // commit() schedules the transaction rather than running it at once.
        transaction.commit()
    }

}
