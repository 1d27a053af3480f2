/*
 * Turns a DownloadUrl into a task key by MD5-hashing its uuid, or its url when uuid is null. The
 * digest is hex-encoded and cached per input string, so repeated calls skip hashing.
 */
package app.download

import app.joint.HexUtils
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.ConcurrentHashMap

/**
 * 以uuid（为空时取url）的MD5十六进制串作为任务key，并按此缓存结果
 */
class Md5KeyGenerator : UrlResolver {

  private val keyCache = ConcurrentHashMap<String, String>()

  override fun resolveFileName(downloadUrl: DownloadUrl): String {
    // Throws NullPointerException when both uuid and url are null.
    val url = downloadUrl.uuid ?: downloadUrl.url!!
    // Concurrent misses for one input may both hash, but they store the same value.
    return keyCache[url] ?: run {
      var fileName = ""
      try {
        val instance = MessageDigest.getInstance("MD5")
        instance.update(url.toByteArray())
        instance.digest()
      } catch (nse: NoSuchAlgorithmException) {
        nse.printStackTrace()
        ByteArray(0)
      }.let { HexUtils.toHex(it) }.also {
        fileName = it
        keyCache[url] = it
      }

      fileName
    }
  }
}
