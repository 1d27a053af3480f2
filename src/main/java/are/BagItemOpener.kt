/*
 * Opens a gift animation fragment for a bag item and passes the item's resource URL and type to it
 * as arguments. A null item, or an activity that is finishing or destroyed, makes the call do
 * nothing. If a fragment already sits under the tag, it is reattached instead of being built
 * again.
 */
package are

import android.os.Bundle
import com.meldedor.videocall.lib_commons.model.bag.BagResItem
import app.crypto.MediaHelper
import app.effect.GiftAnimFragment

/**
 * 用道具的资源地址和类型显示资源弹窗
 */
class BagItemOpener(private val owner: BagFragment) : Function1<BagResItem?, Unit> {
    override fun invoke(item: BagResItem?) {
        val fragment = owner
        val safeItem = item ?: return

        val activity = fragment.requireActivity()
        // A missing URL or type becomes an empty string, so both argument keys are always written.
        val rscUrl = safeItem.rscUrl ?: ""
        val rscType = safeItem.rscType ?: ""
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        val fm = activity.supportFragmentManager
        val transaction = fm.beginTransaction()
        val existingFragment = fm.findFragmentByTag(MediaHelper.decodeText("GpvgtEctRtgxkgyFkcnqi"))

        // Attaching the fragment found under the same tag keeps a second instance from being
        // added.
        if (existingFragment != null) {
            transaction.attach(existingFragment)
        } else {
            val newFragment = GiftAnimFragment()
            val args = Bundle()
            args.putString(MediaHelper.decodeText("mg{acpkoawtn"), rscUrl)
            args.putString(MediaHelper.decodeText("mg{acpkoav{rg"), rscType)
            newFragment.setArguments(args)
            // Container id 0 adds the fragment without placing it into any view container.
            transaction.add(0, newFragment, MediaHelper.decodeText("GpvgtEctRtgxkgyFkcnqi"))
        }

        transaction.commit()
    }
}
