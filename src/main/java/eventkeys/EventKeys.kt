package eventkeys

import payment.PaytmConstants

/**
 * Report keys of the pay SDK's order events. They are the keys gplay.billing.GPlayServiceImpl
 * writes for the same consume-failure event, in the same order: the mid key, the pay-channel key
 * (paired with the order's tran type), the merchant order key, and the SDK-source pair last.
 */
object EventKeys {
    const val MID = PaytmConstants.KEY_MID
    const val TRAN_TYPE = PaytmConstants.KEY_PAY_CHANNEL
    const val M_ORDER_ID = PaytmConstants.KEY_M_ORDER_ID
    const val PAY_CHANNEL = PaytmConstants.KEY_SOURCE
    const val PAY_CHANNEL_GP = PaytmConstants.SOURCE
}
