/*
 * A mutable data class pairing a tag string with a target_uid string.
 */
package com.meldedor.videocall.lib_commons.model

data class MeetMatchAnchorData(
    var tag: String,
    var target_uid: String,
)
