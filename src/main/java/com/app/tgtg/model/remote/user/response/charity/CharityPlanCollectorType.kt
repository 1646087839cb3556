/*
 * Charity plan collector roles, each tied to a display string resource.
 */
package com.app.tgtg.model.remote.user.response.charity

import androidx.annotation.StringRes
import com.app.tgtg.R
import kotlinx.serialization.Serializable

/**
 * Serialized by constant name, so renaming PRIMARY or BACKUP changes the wire value.
 */
@Serializable
enum class CharityPlanCollectorType(
    @StringRes val nameRes: Int
) {
    PRIMARY(nameRes = R.string.charity_plan_primary_signer_role),
    BACKUP(nameRes = R.string.charity_plan_backup_signer_role)
}
