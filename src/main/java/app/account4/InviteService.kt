package app.account4

import app.api.ShareService
import app.net3.ServiceFactory
import com.meldedor.videocall.lib_commons.model.share.InviteLink
import okhttp3.FormBody

/** The user's invite code and share link, asked from the share service. Null when the request fails. */
object InviteService {

    suspend fun fetchInviteCode(): String? = try {
        val response = ServiceFactory.createService(ShareService::class.java, true, true)
            .getInviteCode(FormBody.Builder().build())
        if (response.isSuccess) response.data?.code else null
    } catch (e: Exception) {
        null
    }

    suspend fun fetchInviteLink(): InviteLink? = try {
        val response = ServiceFactory.createService(ShareService::class.java, true, true)
            .getShareLink(null, null)
        if (response.isSuccess) response.data else null
    } catch (e: Exception) {
        null
    }
}
