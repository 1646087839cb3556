/*
 * Serializable support request made of a message, a subject and a contact reason; each field is
 * optional and defaults to null.
 */
package com.app.tgtg.model.remote.support.request

import com.app.tgtg.activities.tabmepage.contactus.model.ContactReason
import kotlinx.serialization.Serializable

@Serializable
data class BusinessSupportRequest(
    var message:String? = null,
    var subject:String? = null,
    var reason: ContactReason? = null
)
