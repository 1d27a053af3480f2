/*
 * Wraps a Product as a feed item and takes its item type from the product's extends JSON string.
 * The type is TYPE_FIRST_PAY only when a key, rebuilt character by character at runtime, holds the
 * value best_offer. Every other case gives TYPE_DEFAULT.
 */
package com.meldedor.videocall.lib_commons.model

import app.ui4.Logger
import app.crypto.MediaHelper
import com.meldedor.videocall.lib_commons.services.pay.model.Product
import org.json.JSONObject
import unnamed.ImageCaptureHelper
import app.list.FeedItem

class PayDialogLayoutBean(val product: Product):
    FeedItem {
    companion object {
        const val TYPE_DEFAULT = 0
        const val TYPE_FIRST_PAY = 1

        const val EXT_TAG = "tag"
        const val TAG_BEST_OFFER = "best_offer"

        const val TAG = "PayDialogLayoutBean"
    }

    override fun getItemType(): Int {
        // A null extends skips parsing and falls through to TYPE_DEFAULT.
        product.extends?.let { extends ->
            try {
                val extendsJson = JSONObject(extends)
                // Key decoded at runtime from a shifted literal
                val chars = CharArray(3)
                for (index in 0 until 3) {
                    var code = "vci"[index].code
                    // This follows the same printable-range rule as the PartOpenInfo version
                    // default, but passes -2 as the shift argument to offsetModulo.
                    if (code <= 127 && code >= 33) {
                        var shifted = ImageCaptureHelper.offsetModulo(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                // optString returns an empty string for a missing key, so an absent key gives
                // TYPE_DEFAULT rather than an exception.
                return if (extendsJson.optString(String(chars)) == TAG_BEST_OFFER) {
                    TYPE_FIRST_PAY
                } else {
                    TYPE_DEFAULT
                }
            } catch (e: Exception) {
                // Malformed JSON makes the JSONObject constructor throw. The error is logged with
                // the exception appended, and the item falls back to TYPE_DEFAULT.
                Logger.logError(
                    MediaHelper.decodeString("Rc{FkcnqiNc{qwvDgcp"),
                    MediaHelper.decodeString("Rc{FkcnqiNc{qwvDgcp igvKvgoV{rg ") + e
                )
                return TYPE_DEFAULT
            }
        }

        return TYPE_DEFAULT
    }
}
