package com.app.tgtg.model.remote.user.response

import com.app.tgtg.model.remote.payment.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What the user saved in all, and month by month (newest first). */
@Serializable
data class MoneySavedResponse(
    @SerialName("money_saved")
    val moneySaved: Price? = null,
    @SerialName("monthly_savings")
    val monthlySavings: List<MonthlySaving> = emptyList(),
)

/** One month of savings: the month ("2024-05"), the money saved and the number of bags saved. */
@Serializable
data class MonthlySaving(
    @SerialName("month")
    val month: String = "",
    @SerialName("money_saved")
    val moneySaved: Price? = null,
    @SerialName("magic_bag_count")
    val magicBagCount: Int = 0,
)
