/*
 * Declares three email authentication states, with ordinals following declaration order: PARTNER,
 * WAIT, TERMS.
 */
package com.app.tgtg.model.remote.user.response

enum class EmailAuthenticateState {
    PARTNER,
    WAIT,
    TERMS
}
