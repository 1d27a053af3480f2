package freecard

/** The user's free cards (FreeCardGuide): each card's type, how many are left and the resources it plays. */
data class FreeCardListRsp(val cards: List<Card>) {

    data class Card(val type: FreeCardType, val count: Long, val resources: List<Resource>)

    /** One resource of a card, downloaded before its dialog shows. */
    data class Resource(val url: String?)
}
