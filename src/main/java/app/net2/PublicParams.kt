package app.net2

import com.meldedor.lib.scommon.Gender

/**
 * The client's public parameters sent with every long-link request (app version, device id,
 * language, country, gender, release channel and business info), and [encoder], which writes them
 * as the frame's PubPara message in the given content type.
 */
data class PublicParams(
    val versionName: String,
    val versionCode: Long,
    val did: String?,
    val lan: String,
    val countryCode: String,
    val packageName: String?,
    val gender: Gender,
    val rel: String,
    val cha: String,
    val subCha: String,
    val bizVer: String,
    val biz: String,
    val encoder: (PublicParams, ContentType) -> ByteArray,
)
