// Stand-in for Adyen Checkout's ActionComponentData (the Adyen SDK is not served): the details an action hands back.
package com.adyen.checkout.components.core

import org.json.JSONObject

data class ActionComponentData(var paymentData: String? = null, var details: JSONObject? = null)
