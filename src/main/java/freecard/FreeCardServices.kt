package freecard

import app.net3.Result2

/** The free-card service FreeCardGuide asks for the user's cards. */
object FreeCardServices {
    @JvmField
    val serviceLazy: Lazy<FreeCardService> = lazy { FreeCardService() }

    class FreeCardService {
        /**
         * The user's free cards. No call in the app returns the card list (FreeCardSource's
         * GetFreeCardInfo reply carries no fields), so the list is empty.
         */
        suspend fun loadFreeCards(): Result2<FreeCardListRsp> = Result2.Success(FreeCardListRsp(emptyList()))
    }
}
