package report

import payment.PaytmConstants

/**
 * The report keys of the pay SDK's order events (the "kyc_finish" event of ClickDispatcher); the values are the
 * literal keys its twin app/ui10/ClickHandler writes, held in [PaytmConstants].
 */
object ReportKeys {
    const val KEY_MID = PaytmConstants.KEY_MID
    const val KEY_ORDER_ID = PaytmConstants.KEY_M_ORDER_ID
    const val KEY_ORDER_NAME = PaytmConstants.KEY_ORDER_NAME
    /** The pair that marks the event as the pay SDK's ("pay_sdk_anm" = "pay_sdk"). */
    const val KEY_SDK_VERSION = PaytmConstants.KEY_SOURCE
    const val SDK_VERSION = PaytmConstants.SOURCE
}
