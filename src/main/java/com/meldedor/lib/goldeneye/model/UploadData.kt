package com.meldedor.lib.goldeneye.model

/** Payload of the log-upload answer (ApiService.uploadFile): where the uploaded file is kept. */
data class UploadData(
    val url: String? = null,
)
