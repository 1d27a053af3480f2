package service

import android.content.Context

/** The AppJoint service that opens an in-app deep link (app/dispatch/ListenerDispatcher2, router.LinkRouter). */
interface DeepLinkRouter {
    fun open(context: Context, link: String?)

    /**
     * The routes the router opens, each under its key with the parameters it takes (the web bridge's
     * getSupportedRouter lists them). No route is held anywhere in the program, so the table is empty.
     */
    enum class Route(val key: String, val params: Array<Param>) {
        ;

        /** One parameter of a route, by the value it is sent under. */
        class Param(val value: String)
    }
}
