package com.meldedor.videocall.lib_commons.model

/**
 * Which quality review an anchor's "me" entry opens (MeItem's customData, read by ActionDispatcher): the device
 * lesson, the customer test, or both.
 */
enum class QualityReviewType {
    ONLY_LEARN_DEVICE,
    ONLY_TEST_CUSTOMER,
    BOTH_LEARN_TEST
}
