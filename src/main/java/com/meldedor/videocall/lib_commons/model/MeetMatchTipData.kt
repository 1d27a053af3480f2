/*
 * A tip entry with its texts, avatar list and a selection flag.
 */
package com.meldedor.videocall.lib_commons.model

data class MeetMatchTipData(
    var name: String,
    var display: String,
    var desc: String,
    var avatars: MutableList<String>
) {
    // Not part of equals/hashCode/toString
    var isCheck: Boolean = false
}
