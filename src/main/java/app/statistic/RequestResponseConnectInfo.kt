/*
 * Mutable record of one network call's timing points, connection facts and header and body sizes.
 * Every field defaults to zero, false or null, except isReuseConnect, which starts true. toString,
 * equals and hashCode are written out by hand and each covers all 23 fields, so two records are
 * equal only when every field matches.
 */
package app.statistic

class RequestResponseConnectInfo {
    /**
     * Timestamps and sizes stay 0 until they are set.
     */
    var callStartTime: Long = 0
    var callEndTime: Long = 0
    var isDnsParse = false
    var dnsStartTime: Long = 0
    var dnsEndTime: Long = 0
    /**
     * Starts true, so a record on which this is never set reports a reused connection.
     */
    var isReuseConnect = true
    var connectStartTime: Long = 0
    var tlsStartTime: Long = 0
    var tlsEndTime: Long = 0
    var connectEndTime: Long = 0
    var requestStartTime: Long = 0
    var requestEndTime: Long = 0
    var responseStartTime: Long = 0
    var responseEndTime: Long = 0
    var isCacheHit = false
    /**
     * protocol, connectIp and method stay null until they are set, and toString prints them as
     * null.
     */
    var protocol: String? = null
    var isUsedProxy = false
    var connectIp: String? = null
    var reqHeaderSize: Long = 0
    var reqBodySize: Long = 0
    var respHeaderSize: Long = 0
    var respBodySize: Long = 0
    var method: String? = null
    override fun toString(): String {
        // Concatenates each field name and its value in declaration order.
        return "RequestResponseConnectInfo(" +
                "callStartTime=" + callStartTime +
                ", callEndTime=" + callEndTime +
                ", isDnsParse=" + isDnsParse +
                ", dnsStartTime=" + dnsStartTime +
                ", dnsEndTime=" + dnsEndTime +
                ", isReuseConnect=" + isReuseConnect +
                ", connectStartTime=" + connectStartTime +
                ", tlsStartTime=" + tlsStartTime +
                ", tlsEndTime=" + tlsEndTime +
                ", connectEndTime=" + connectEndTime +
                ", requestStartTime=" + requestStartTime +
                ", requestEndTime=" + requestEndTime +
                ", responseStartTime=" + responseStartTime +
                ", responseEndTime=" + responseEndTime +
                ", isCacheHit=" + isCacheHit +
                ", protocol=" + protocol +
                ", isUsedPoxy=" + isUsedProxy +
                ", connectIp=" + connectIp +
                ", reqHeaderSize=" + reqHeaderSize +
                ", reqBodySize=" + reqBodySize +
                ", respHeaderSize=" + respHeaderSize +
                ", respBodySize=" + respBodySize +
                ", method=" + method + ')'
    }

    /**
     * Compares the fields one by one and returns false at the first mismatch; nullable strings
     * compare by value, with null equal to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestResponseConnectInfo) return false
        val that = other
        if (callStartTime != that.callStartTime) return false
        if (callEndTime != that.callEndTime) return false
        if (isDnsParse != that.isDnsParse) return false
        if (dnsStartTime != that.dnsStartTime) return false
        if (dnsEndTime != that.dnsEndTime) return false
        if (isReuseConnect != that.isReuseConnect) return false
        if (connectStartTime != that.connectStartTime) return false
        if (tlsStartTime != that.tlsStartTime) return false
        if (tlsEndTime != that.tlsEndTime) return false
        if (connectEndTime != that.connectEndTime) return false
        if (requestStartTime != that.requestStartTime) return false
        if (requestEndTime != that.requestEndTime) return false
        if (responseStartTime != that.responseStartTime) return false
        if (responseEndTime != that.responseEndTime) return false
        if (isCacheHit != that.isCacheHit) return false
        if (protocol != that.protocol) return false
        if (isUsedProxy != that.isUsedProxy) return false
        if (connectIp != that.connectIp) return false
        if (reqHeaderSize != that.reqHeaderSize) return false
        if (reqBodySize != that.reqBodySize) return false
        if (respHeaderSize != that.respHeaderSize) return false
        if (respBodySize != that.respBodySize) return false
        return method == that.method
    }

    /**
     * Starts from callStartTime and folds in each field as 31 * result + fieldHash, in the same
     * order as equals, so equal records always hash alike. Every field is mutable and hashed, so
     * changing one after the record is used as a HashMap key or HashSet member leaves the record
     * unfindable.
     */
    override fun hashCode(): Int {
        // A Long is folded to an Int by xor-ing its high 32 bits into the low ones and keeping the
        // low 32 bits: 5000000000 gives 5000000001, whose low 32 bits are 705032705.
        var result = (callStartTime xor (callStartTime ushr 32)).toInt()
        result = 31 * result + (callEndTime xor (callEndTime ushr 32)).toInt()
        // A Boolean contributes 1 for true and 0 for false.
        result = 31 * result + if (isDnsParse) 1 else 0
        result = 31 * result + (dnsStartTime xor (dnsStartTime ushr 32)).toInt()
        result = 31 * result + (dnsEndTime xor (dnsEndTime ushr 32)).toInt()
        result = 31 * result + if (isReuseConnect) 1 else 0
        result = 31 * result + (connectStartTime xor (connectStartTime ushr 32)).toInt()
        result = 31 * result + (tlsStartTime xor (tlsStartTime ushr 32)).toInt()
        result = 31 * result + (tlsEndTime xor (tlsEndTime ushr 32)).toInt()
        result = 31 * result + (connectEndTime xor (connectEndTime ushr 32)).toInt()
        result = 31 * result + (requestStartTime xor (requestStartTime ushr 32)).toInt()
        result = 31 * result + (requestEndTime xor (requestEndTime ushr 32)).toInt()
        result = 31 * result + (responseStartTime xor (responseStartTime ushr 32)).toInt()
        result = 31 * result + (responseEndTime xor (responseEndTime ushr 32)).toInt()
        result = 31 * result + if (isCacheHit) 1 else 0
        // A null string contributes 0.
        result = 31 * result + (protocol?.hashCode() ?: 0)
        result = 31 * result + if (isUsedProxy) 1 else 0
        result = 31 * result + (connectIp?.hashCode() ?: 0)
        result = 31 * result + (reqHeaderSize xor (reqHeaderSize ushr 32)).toInt()
        result = 31 * result + (reqBodySize xor (reqBodySize ushr 32)).toInt()
        result = 31 * result + (respHeaderSize xor (respHeaderSize ushr 32)).toInt()
        result = 31 * result + (respBodySize xor (respBodySize ushr 32)).toInt()
        result = 31 * result + (method?.hashCode() ?: 0)
        return result
    }
}
