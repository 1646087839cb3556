package com.app.tgtg.model.remote.invitation

import android.os.Parcelable
import com.app.tgtg.model.remote.UserId
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An invitation by the [sender] of an order to let the [recipient] collect it. */
@Parcelize
@Serializable
data class Invitation(
    @SerialName("id")
    val id: String,
    @SerialName("external_id")
    val externalId: String,
    @SerialName("state")
    val state: InvitationState,
    @SerialName("related_entity_id")
    val relatedEntityId: String? = null,
    @SerialName("sender")
    val sender: UserId? = null,
    @SerialName("recipient")
    val recipient: UserId? = null
) : Parcelable
