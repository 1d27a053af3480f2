package router

import android.content.Context
import com.meldedor.lib.appjoint.AppJoint
import outline.ClassOutlines
import service.DeepLinkRouter

/** Opens a link through the DeepLinkRouter service registered with AppJoint, as ListenerDispatcher2 does. */
object LinkRouter {
    /** A missing DeepLinkRouter implementation throws instead of failing silently. */
    fun open(context: Context, url: String?) {
        val router = AppJoint.instance.service(DeepLinkRouter::class.java)
            ?: throw IllegalStateException(
                ClassOutlines.missingImpl(DeepLinkRouter::class.java, StringBuilder("Need impl "), " interface").toString()
            )
        router.open(context, url)
    }
}
