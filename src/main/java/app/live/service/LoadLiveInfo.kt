package app.live.service

import app.net3.Result2
import com.meldedor.videocall.lib_commons.model.GuideData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the live room recommended again for the anchor [anchorUid] (FreeCardGuide's live guide). */
class LoadLiveInfo(private val anchorUid: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Result2<GuideData> {
    override suspend fun invoke(scope: CoroutineScope): Result2<GuideData> = ServiceHolder.getApi().recallRecoLive(anchorUid)
}
