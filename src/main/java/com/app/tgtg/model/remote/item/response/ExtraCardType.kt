/*
 * Card kinds an ExtraCard may carry; only FAVORITES is defined.
 */
package com.app.tgtg.model.remote.item.response

import kotlinx.serialization.Serializable

@Serializable
enum class ExtraCardType { FAVORITES }
