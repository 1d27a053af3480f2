package app.account4

import java.util.ArrayList

/** Told the list that changed; ConfigViewModel keeps only its size (listCountLive). */
interface ItemsListener {
    fun onList(items: ArrayList<*>)
}
