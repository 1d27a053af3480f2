package com.meldedor.videocall.lib_commons.model.web

import app.game.web.WebActivity

/**
 * The anchor-task page opened from a live room's task view (AnchorTaskHolder): the live host-task
 * page. The room's type and id are taken but not added to the page address.
 */
fun getAnchorTaskUrl(roomType: Int, roomId: String): String = WebActivity.HOST_TASK_URL
