package service

import android.content.Context

/** The AppJoint service that opens an in-app deep link (app/dispatch/ListenerDispatcher2, router.LinkRouter). */
interface DeepLinkRouter {
    fun open(context: Context, link: String?)
}
