package com.app.tgtg.model.remote.support.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The ids the backend gave the uploaded pictures, to quote in the support request. */
@Serializable
data class SupportPictureUploadResponse(
    @SerialName("file_ids")
    val fileIds: List<String> = emptyList()
)
