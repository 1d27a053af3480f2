/*
 * Carries one connection result: a status code, an optional message, two optional byte arrays and
 * statistics objects. equals, hashCode and toString are written by hand so the byte arrays are
 * compared, hashed and printed by content, which the default array identity would not do.
 */
package app.connection

import app.net2.ContentType
import app.statistic.RequestResponseConnectInfo
import app.statistic.StatisticBackupDomainInfo

class ConnectionResponse(
    val code: Int,
    val message: String? = null,
    val responseControl: ByteArray? = null,
    val responseBody: ByteArray? = null,
    val contentType: ContentType? = null,
    val requestResponseConnectInfo: RequestResponseConnectInfo? = null,
    val backupDomainInfo: StatisticBackupDomainInfo? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any null or differently typed argument returns false here, before the cast below can
        // fail.
        if (javaClass != other?.javaClass) return false

        other as ConnectionResponse

        if (code != other.code) return false
        if (message != other.message) return false
        // contentEquals on nullable arrays treats two nulls as equal and null against a non-null
        // array as different.
        if (!responseControl.contentEquals(other.responseControl)) return false
        if (!responseBody.contentEquals(other.responseBody)) return false
        if (contentType != other.contentType) return false
        if (requestResponseConnectInfo != other.requestResponseConnectInfo) return false
        if (backupDomainInfo != other.backupDomainInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same seven fields as equals, so equal responses hash equally; contentHashCode
        // of a null array is 0.
        var result = code  // 初始值为 code
        result = result * 31 + (message?.hashCode() ?: 0)  // 累加字符串哈希
        result = result * 31 + (responseControl.contentHashCode() ?: 0)
        result = result * 31 + (responseBody.contentHashCode() ?: 0)
        result = result * 31 + (contentType?.hashCode() ?: 0)
        result = result * 31 + (requestResponseConnectInfo?.hashCode() ?: 0)
        result = result * 31 + (backupDomainInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // contentToString prints the elements, such as [1, 2], and a null array prints as null.
        return "ConnectionResponse(code=$code, message=$message, responseControl=${responseControl?.contentToString()}, responseBody=${responseBody?.contentToString()}, contentType=$contentType, requestResponseConnectInfo=$requestResponseConnectInfo, backupDomainInfo=$backupDomainInfo)"
    }
}
