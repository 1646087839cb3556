/*
 * Serializable holder of one item id, encoded under a fixed serial name.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.charity.NavigationCharity.CharityItemScreen")
data class CharityItemScreen(
    val itemId: String,
) : LazyHolder()
