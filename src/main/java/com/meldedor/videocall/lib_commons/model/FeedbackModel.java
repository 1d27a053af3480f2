/*
 * Immutable wrapper for one feedback id, serialized under the key feedback_id. The id is fixed at
 * construction and may be null.
 */
package com.meldedor.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

public final class FeedbackModel {
    @SerializedName("feedback_id")
    private final String feedbackId;

    public static final int $stable = 0;

    public FeedbackModel(String feedbackId) {
        this.feedbackId = feedbackId;
    }

    public final String getFeedbackId() {
        return feedbackId;
    }
}
