/*
 * Wraps a list of Server entries for kotlinx.serialization.
 */
package com.app.tgtg.model.remote

import kotlinx.serialization.Serializable

/**
 * Decoding fails if the entries key is missing, since it has no default.
 */
@Serializable
data class EnvironmentListResult(val entries: List<Server>)
