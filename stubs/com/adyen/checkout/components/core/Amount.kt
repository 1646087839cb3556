// Stand-in for Adyen Checkout's Amount (the Adyen SDK is not served): a value in minor units and its currency.
package com.adyen.checkout.components.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Amount(var currency: String? = null, var value: Long = 0L) : Parcelable
