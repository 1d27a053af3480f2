/*
 * Gson-mapped download source: a URL defaulting to empty, an optional uuid, request headers and an
 * attachment list.
 */
package app.download

import com.google.gson.annotations.SerializedName

data class DownloadUrl(
  @SerializedName("url") val url: String? = "",
  @SerializedName("uuid") val uuid: String? = null,
  @SerializedName("header") val requestHeader: Map<String, String>? = null,
  @SerializedName("attachment_urls") var attachmentUrls: List<AttachmentUrl>? = null
)
