package com.app.tgtg.model.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An experiment the user takes part in, and the variant they got. */
@Serializable
data class FeatureExperiment(
    @SerialName("name")
    val name: String,
    @SerialName("variant")
    val variant: String? = null
)
