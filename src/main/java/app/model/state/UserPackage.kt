/*
 * Pairs an optional UserInfo with an optional PackageItem. toString builds its text by string
 * concatenation, in which a null part renders as null.
 */
package app.model.state

import com.meldedor.videocall.data.model.user.PackageItem
import com.meldedor.videocall.data.model.user.UserInfo
import strings.StringDecoder

data class UserPackage(
    val user: UserInfo? = null,
    val item: PackageItem? = null
) {
    // Labels are stored encoded and decoded at runtime.
    override fun toString(): String =
        StringDecoder.decode("OguucigWugt*wugtKphq?") + user + StringDecoder.decode(". rcemcigKvgo?") + item + ")"
}
