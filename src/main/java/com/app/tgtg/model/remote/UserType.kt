/*
 * Account kinds sent as user_type, matched by constant name.
 */
package com.app.tgtg.model.remote

import kotlinx.serialization.Serializable

@Serializable
enum class UserType {
    CONSUMER,
    CHARITY_USER
}
