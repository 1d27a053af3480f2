package app.message2

import app.params.ParamMap

/**
 * Type 1 attachment: the link card ImageMessageViewHolder shows. Its payload is read into holder,
 * a PropertyHolder over the received map, and sent back as that same map.
 */
class PropertyAttachment : BaseAttachment(1) {

    /** Null until a payload is read. */
    var holder: PropertyHolder? = null

    private var payload: ParamMap? = null

    /** The card's title; empty before a payload is read. */
    override fun getSummary(): String = holder?.name ?: ""

    override fun toPayload(): ParamMap = payload ?: ParamMap()

    override fun fromPayload(paramMap: ParamMap) {
        payload = paramMap
        holder = PropertyHolder(paramMap)
    }
}
