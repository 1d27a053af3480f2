package app.core

/**
 * The callback PayBridge keeps in pendingCallback: told the purchase list that reportList
 * receives (the list, the purchases, and the callback flag) before the in-app orders are synced.
 */
fun interface ChatFragment {
    operator fun invoke(list: String, purchases: ArrayList<*>, callback: Boolean)
}
