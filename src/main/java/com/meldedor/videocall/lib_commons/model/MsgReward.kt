/*
 * A message-reply reward record from JSON, whose fields default to empty or zero when missing.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class MsgReward(@SerializedName("ref_id") var refId: String = ""
,@SerializedName("reply_time") var replyTime: String = ""
,@SerializedName("reward") var reward: Int = 0
,@SerializedName("status") var status: Int = 0
)
