/*
 * Defines four feedback rating constants, with NONE as a value of its own next to SAD, NEUTRAL and
 * HAPPY.
 */
package com.app.tgtg.model.remote.feedback

enum class FeedbackRating {
    SAD, NEUTRAL, HAPPY, NONE
}
