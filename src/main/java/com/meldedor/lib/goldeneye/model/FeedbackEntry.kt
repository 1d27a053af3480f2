package com.meldedor.lib.goldeneye.model

/** Payload of the feedback answer (ApiService.submitFeedback): the id of the stored feedback entry. */
data class FeedbackEntry(
    val id: String? = null,
)
