package app.model2

import com.meldedor.videocall.lib_commons.model.live.AnchorInfo

/** Bus event carrying the anchor's info of a random private room. */
data class UserInfoHolder(val userInfo: AnchorInfo?)
