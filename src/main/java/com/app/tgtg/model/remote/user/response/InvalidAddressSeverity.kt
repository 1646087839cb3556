/*
 * Defines the two severity levels an address check can report: doubtful or invalid.
 */
package com.app.tgtg.model.remote.user.response

enum class InvalidAddressSeverity {
    DOUBTFUL,
    INVALID
}
