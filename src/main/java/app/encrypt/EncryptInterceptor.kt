/*
 * Encrypts the outgoing request body with an AES session key, passes the request down the chain,
 * and decrypts the response body with the same key. For PERSISTENT sessions the key comes from
 * SessionKeyProvider by the persistent URL; for other sessions it uses the provider's default key.
 * For INCONSTANT sessions it also writes crypto info into requestControl before sending, and
 * verifies the response's encrypt field afterwards. Encryption and decryption failures are
 * returned as error Response2 values and are not thrown.
 */
package app.encrypt

import app.domain.InterceptorChain
import app.log2.NetLog
import app.net2.CacheMode
import app.net2.Response2
import app.net2.SuspendAction
import app.util6.CommonUtils
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import util.random.SessionKeyProvider
import util.random.TokenProvider

/**
 * Aes加密算法
 */
class EncryptInterceptor : SuspendAction {

    /**
     * A request or response with a null body passes through unchanged.
     */
    override suspend fun invoke(chain: InterceptorChain): Response2 {
        val request = chain.request

        val sessionKey = if(request.session == CacheMode.PERSISTENT){
            val persistentUrl = request.persistentConnectionUrl

            if(persistentUrl.isNullOrEmpty()){
                // Returns before the chain is called, so nothing is sent.
                return Response2(
                    100001,
                    "(EncryptInterceptor) PERSISTENT connection type, but persistent url is null!",
                    seqId = request.requestControl.seqId
                )
            }else{
                SessionKeyProvider.fetch(persistentUrl)
            }
        }
        else{
            SessionKeyProvider.fetchKey()
        }

        // INCONSTANT 连接时设置加密信息，取不到 token 时使用 keyId,keyVersion
        if(request.session == CacheMode.INCONSTANT){
            val token = TokenProvider.fetchToken(sessionKey.bytes)
            // If no token comes back, it falls back to the key id and version joined by a comma.
            // For example, keyId 7 and keyVersion 3 give "7,3".
            request.requestControl.cryptoInfo = token ?: "${sessionKey.keyId},${sessionKey.keyVersion}"
        }

        // 请求时加密，密钥同时作为 IV
        val newRequest = request.body?.let { data ->
            try {
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                // The same bytes serve as both key and IV. The IV must be 16 bytes here, so any
                // other key length makes init throw, and the catch turns that into an error
                // response.
                cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(sessionKey.bytes, "AES"), IvParameterSpec(sessionKey.bytes))
                val encrypted: ByteArray? = cipher.doFinal(data)
                // A null or empty ciphertext is replaced by an empty array, so the copied request
                // always carries a non-null body.
                request.copy(
                    body = encrypted?.takeUnless { it.isEmpty() } ?: ByteArray(0)
                )
            } catch (e: Exception) {
                NetLog.error(TAG, "request data encrypt fail! ${e.message}")
                // Because let is inline, this return leaves invoke itself and skips the chain
                // call.
                return Response2(
                    100006,
                    "request data encrypt fail! type:${e::class.java},msg:${e.message},",
                    seqId = request.requestControl.seqId
                )
            }
        } ?: request

        // Only newRequest carries the encrypted body. The session checks below still read the
        // original request.
        val response = chain.invoke(newRequest)

        // INCONSTANT 连接时校验响应中的加密信息
        if(request.session == CacheMode.INCONSTANT){
            // Runs against response.encrypt before the body is decrypted.
            TokenProvider.verify(sessionKey.bytes, response.encrypt)
        }

        // 响应数据解密
        return response.body?.let { encryptData ->
            try {
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(sessionKey.bytes, "AES"), IvParameterSpec(sessionKey.bytes))
                val decrypted: ByteArray? = cipher.doFinal(encryptData)
                // An empty decrypted array becomes a null body.
                response.copy(body = decrypted?.takeUnless { it.isEmpty() })
            } catch (e: Exception) {
                val base64Data = CommonUtils.base64Encode(encryptData)
                NetLog.error(
                    TAG,
                    "response data decrypt fail! type:${e::class.java},msg:${e.message}, base64data:$base64Data"
                )
                // This error response becomes the let result, so it replaces the chain's response.
                Response2(
                    100007,
                    "response data decrypt fail! type:${e::class.java},msg:${e.message},",
                    seqId = request.requestControl.seqId
                )
            }
        } ?: response
    }

    companion object{
        private const val TAG = "EncryptInterceptor"
    }

}
