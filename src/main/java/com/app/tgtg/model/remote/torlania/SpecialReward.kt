package com.app.tgtg.model.remote.torlania

import android.os.Parcelable
import com.app.tgtg.model.remote.RewardId
import com.app.tgtg.model.remote.StoreId
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A reward a store gives the user, e.g. a free coffee with the next bag. [status] is a VoucherStatus name. */
@Parcelize
@Serializable
data class SpecialReward(
    @SerialName("reward_id")
    val rewardId: RewardId,
    @SerialName("store_id")
    val storeId: StoreId? = null,
    @SerialName("status")
    val status: String,
    @SerialName("reward_name")
    val rewardName: String? = null,
    @SerialName("reward_properties_first_line")
    val rewardPropertiesFirstLine: String? = null,
    @SerialName("reward_properties_second_line")
    val rewardPropertiesSecondLine: String? = null,
    @SerialName("expiration_date_utc")
    val expirationDate: String? = null,
    @SerialName("redeemed_at_utc")
    val redeemDate: String? = null,
    @SerialName("store_name")
    val storeName: String? = null,
    @SerialName("store_address")
    val storeAddress: String? = null,
    @SerialName("store_logo_url")
    val storeLogoUrl: String? = null,
    @SerialName("terms_url")
    val termsUrl: String? = null
) : Parcelable
