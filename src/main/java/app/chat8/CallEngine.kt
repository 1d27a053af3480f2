package app.chat8

import com.meldedor.videocall.lib_commons.model.PhotoWallConfigData

/**
 * The photo wall model that PhotoWallConfigHandler updates: the wall configs, the per-key counts,
 * and a refresh hook run after a new config arrives.
 */
class CallEngine {
    var photoWallConfigs: List<PhotoWallConfigData>? = null

    val countMap = HashMap<Int, Int>()

    /** Nothing in the tree says what a refresh redraws, so this does nothing. */
    fun refresh() {
    }
}
