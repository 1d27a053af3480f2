/*
 * Wraps one CommentRecord as a chat attachment and moves it to and from a ParamMap payload.
 * fromPayload fills the private record, toPayload writes it back under the same decoded keys, and
 * getSummary reads it. Until fromPayload gets a non-null payload the record is null, so toPayload
 * gives an empty map and getSummary an empty string.
 */
package app.message2

import app.crypto.StringTable
import app.ui4.getFormattedString
import com.meldedor.videocall.R
import app.params.ParamMap

/**
 * Custom attachment for moment/comment sharing.
 */
class Moment : BaseAttachment(13) {
    /**
     * Set only by fromPayload, so getSummary and toPayload see null until then and fall back to
     * empty output.
     */
    private var data: CommentRecord? = null

    /**
     * getSummary compares the record's id with MOMENT_TYPE_COMMENT; this class does not read the
     * other two constants.
     */
    companion object {
        const val MOMENT_TYPE_TASK = "moment_task"
        const val MOMENT_TYPE_COMMENT = "moment_comment"
        const val MOMENT_TYPE_AUDIT = "moment_audit"
    }

    /**
     * An id equal to MOMENT_TYPE_COMMENT gives the level name, a space, then R.string.hau
     * formatted with the deep link, or with an empty string when the link is null. A null
     * levelName shows as the text null through the template. Any other id, or no record, gives the
     * deep link alone or an empty string.
     */
    override fun getSummary(): String {
        return if (data?.id == MOMENT_TYPE_COMMENT) {
            val link = getFormattedString(R.string.hau, data?.deepLink ?: "")
            "${data?.levelName} $link"
        } else {
            data?.deepLink ?: ""
        }
    }

    // Values go first, keys second
    override fun toPayload(): ParamMap = data?.let { moment ->
        ParamMap().apply {
            // fromPayload reads the same key strings back, so a key changed here must change there
            // too for the two to match.
            putStringParam(moment.id, StringTable.MediaHelper.decodeText("v{rg"))
            putStringParam(moment.nickname, StringTable.MediaHelper.decodeText("cevkqpawkf"))
            putStringParam(moment.textValue, StringTable.MediaHelper.decodeText("cevkqpawv{rg"))
            putStringParam(moment.levelName, StringTable.MediaHelper.decodeText("cevkqpapkempcog"))
            putIntParam(moment.levelNumber, StringTable.MediaHelper.decodeText("cevkqpaecujangxgn"))
            putIntParam(moment.countNumber, StringTable.MediaHelper.decodeText("cevkqpaurgekgangxgn"))
            putLongParam(moment.updatedTime, StringTable.MediaHelper.decodeText("oqogpvakf"))
            putLongParam(moment.createdTime, StringTable.MediaHelper.decodeText("eqoogpvakf"))
            putStringParam(moment.picUrl, StringTable.MediaHelper.decodeText("oqogpvavgzv"))
            putStringParam(moment.title, StringTable.MediaHelper.decodeText("oqogpvarkeawtn"))
            putStringParam(moment.contentText, StringTable.MediaHelper.decodeText("vkvng"))
            putStringParam(moment.deepLink, StringTable.MediaHelper.decodeText("eqpvgpv"))
            putStringParam(moment.extraData, StringTable.MediaHelper.decodeText("lworawtn"))
        }
    } ?: ParamMap()

    /**
     * A null payload returns early and keeps any record already held. Otherwise a new
     * CommentRecord replaces it, and each field is read with the getter whose type (string, int or
     * long) toPayload used.
     */
    override fun fromPayload(payload: ParamMap?) {
        if (payload == null) return
        data = CommentRecord(
            id= payload.getStringParam(StringTable.MediaHelper.decodeText("v{rg")),
            nickname= payload.getStringParam(StringTable.MediaHelper.decodeText("cevkqpawkf")),
            textValue= payload.getStringParam(StringTable.MediaHelper.decodeText("cevkqpawv{rg")),
            levelName= payload.getStringParam(StringTable.MediaHelper.decodeText("cevkqpapkempcog")),
            levelNumber= payload.getIntParam(StringTable.MediaHelper.decodeText("cevkqpaecujangxgn")),
            countNumber= payload.getIntParam(StringTable.MediaHelper.decodeText("cevkqpaurgekgangxgn")),
            updatedTime= payload.getLongParam(StringTable.MediaHelper.decodeText("oqogpvakf")),
            createdTime= payload.getLongParam(StringTable.MediaHelper.decodeText("eqoogpvakf")),
            picUrl= payload.getStringParam(StringTable.MediaHelper.decodeText("oqogpvavgzv")),
            title= payload.getStringParam(StringTable.MediaHelper.decodeText("oqogpvarkeawtn")),
            contentText= payload.getStringParam(StringTable.MediaHelper.decodeText("vkvng")),
            deepLink= payload.getStringParam(StringTable.MediaHelper.decodeText("eqpvgpv")),
            extraData= payload.getStringParam(StringTable.MediaHelper.decodeText("lworawtn"))
        )
    }

    fun getData(): CommentRecord? = data
}
