package app.account4

import java.util.ArrayList

/** Told the list that changed; ConfigViewModel shows only its size. */
interface ItemsCallback {
    fun onItems(items: ArrayList<*>)
}
