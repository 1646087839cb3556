/*
 * Decodes the "my_store_onboarding_url" field, defaulting to null, and is Parcelable so it can
 * travel in Android bundles.
 */
package com.app.tgtg.model.remote.mystore.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class MyStoreOnboardingSettingsResponse(

	@SerialName("my_store_onboarding_url")
	var myStoreOnboardingUrl: String? = null
) : Parcelable
