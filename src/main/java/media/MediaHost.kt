package media

/**
 * A host of a media page (DispatchTask kind 23): it is marked inactive, then the JavaScript
 * wrapper of its component is detached.
 */
interface MediaHost {
    var active: Boolean
    val component: Component?

    /** The host's page component, holding its JavaScript wrapper. */
    interface Component {
        val javaScriptWrapper: JavaScriptWrapper?
    }

    /** The JavaScript bridge of a component; detach unhooks it from its page. */
    interface JavaScriptWrapper {
        fun detach()
    }
}
