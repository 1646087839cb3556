/*
 * Declares a closed set of two feedback context constants, DISCOVER and DEFAULT.
 */
package com.app.tgtg.model.remote.feedback

enum class FeedbackContext {
    DISCOVER,
    DEFAULT
}
