/*
 * Gson-mapped attachment of a download: its address, its file name, and whether it is an audio
 * track.
 */
package app.download

import com.google.gson.annotations.SerializedName

data class AttachmentUrl(
  @SerializedName("url")
  var url: String? = null,          //附件地址
  @SerializedName("filename")
  var filename: String? = null,    //附件文件名
  @SerializedName("is_audio_track")
  var isAudioTrack: Boolean = false         //是否为音轨文件
)
