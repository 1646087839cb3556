package com.app.tgtg.model.remote.order

/** Progress and outcome of cancelling an order; the last three come from the backend. */
enum class CancelOrderState {
    IDLE,
    LOADING,
    SUCCESS,
    ALREADY_CANCELLED,
    CANCEL_DEADLINE_EXCEEDED
}
