/*
 * Holds the current user config in a process-wide mutable field and offers null-safe reads and a
 * few writes into its pay, activity, tab, seat and trader sections. Getters fall back to 0, false,
 * "" or null when the config or any section along the path is missing, and setters then do
 * nothing. setCurrentConfig calls updateSec on the lpfrAct section before storing the config, and
 * assigning currentConfig directly skips that call.
 */
package app.ui4

import com.meldedor.videocall.lib_commons.model.UserConfigData
import com.meldedor.videocall.lib_commons.model.pay.PayMethod
import unnamed.ImageCaptureHelper

object UserConfigStore {
    @JvmField
    var currentConfig: UserConfigData? = null

    @JvmField
    var emptyString = String(CharArray(0))

    fun getLowestRechargeTag(): String {
        return currentConfig?.clientPayConfig?.lowestRechargeTag ?: ""
    }

    fun updateLowestRechargeTag() {
        val tag = currentConfig?.clientPayConfig?.lowestRechargeTag ?: ""
        // Only a tag equal to "yes" is rewritten. Each printable ASCII character from 33 to 127 is
        // shifted through ImageCaptureHelper.offsetMod within a range of 94 and folded back up by
        // 94 if the result is negative; any other character is copied unchanged.
        if (tag == "yes") {
            currentConfig?.clientPayConfig?.run {
                // Decode the replacement tag character by character
                val chars = CharArray(5)
                for (i in 0 until 5) {
                    var code = "qvjgt"[i].code
                    if (code <= 127 && code >= 33) {
                        var shifted = ImageCaptureHelper.offsetMod(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[i] = code.toChar()
                }
                this.lowestRechargeTag = String(chars)
            }
        }
    }

    fun setCurrentConfig(config: UserConfigData) {
        config.activities?.lpfrAct?.updateSec()
        currentConfig = config
    }

    /**
     * The heartbeat interval the user config asks for (ConfigViewModel). UserConfigData has no such
     * field, so it is 0, which leaves the heartbeat scheduler's interval unchanged.
     */
    fun reportInterval(): Int {
        return 0
    }

    fun getCreateOrderInterval(): Int {
        return currentConfig?.clientPayConfig?.createOrderInterval ?: 0
    }

    fun getRechargeActUi(): Int {
        return currentConfig?.activities?.rechargeAct?.rechargeActUi ?: 0
    }

    fun getLiveShowAnchorTag(): Boolean? {
        return currentConfig?.tabConfig?.liveShowAnchorTag
    }

    /** The live tab's title text; the config carries none yet, so it is empty. */
    fun getLiveNormalText(): String {
        return emptyString
    }

    fun getHotShowAnchorTag(): Boolean? {
        return currentConfig?.tabConfig?.hotShowAnchorTag
    }

    fun getRechargeActCd(): Int {
        return currentConfig?.activities?.rechargeAct?.rechargeActCd ?: 0
    }

    fun setRechargeActCd(value: Int) {
        currentConfig?.activities?.rechargeAct?.rechargeActCd = value
    }

    fun setRechargeActUi(value: Int) {
        currentConfig?.activities?.rechargeAct?.rechargeActUi = value
    }

    fun isDirectPayMode(): Boolean {
        // Only the value 2 counts as direct pay; null or any other number gives false.
        return currentConfig?.clientPayConfig?.directPayMode == 2
    }

    fun getActType(): Int {
        return currentConfig?.activities?.rechargeAct?.actType ?: 0
    }

    fun getLowPayRemainingSec(): Int {
        val effectiveSec = currentConfig?.activities?.lpfrAct?.effectiveSec ?: 0L
        // effectiveSec is read as epoch milliseconds, and the result is the whole number of
        // seconds left. For example, it is 90 when effectiveSec lies 90500 ms ahead, and it goes
        // negative once that time has passed.
        return if (effectiveSec > 0) {
            ((effectiveSec - System.currentTimeMillis()) / 1000).toInt()
        } else {
            0
        }
    }

    fun containsPayMethod(payMethod: PayMethod): Boolean {
        return currentConfig?.activities?.lpfrAct?.payMethods?.any {
            it.value == payMethod.value && it.type == payMethod.type
        } ?: false
    }

    fun isCustomerSeat(seatId: String?): Boolean {
        if (seatId == null) return false
        val seat = currentConfig?.customerSeatList?.firstOrNull { it == seatId }
        // Only an exact, non-empty match in the seat list counts, so an empty seatId returns
        // false.
        return !seat.isNullOrEmpty()
    }

    /** The customer service contact the pay pages name when a method is refused: the first customer seat, else "". */
    fun getServiceInfo(): String {
        return currentConfig?.customerSeatList?.firstOrNull() ?: ""
    }

    fun getStayRoomSec(): Int {
        return currentConfig?.gameGuideConfig?.stayRoomSec ?: 0
    }

    fun isEntranceAllowed(): Boolean {
        // True for any entrance other than "gems", including when the trader section is missing.
        return currentConfig?.trader?.entrance == "all" || currentConfig?.trader?.entrance != "gems"
    }
}
