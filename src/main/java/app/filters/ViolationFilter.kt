package app.filters

import com.app.tgtg.model.remote.user.response.AddressField
import com.app.tgtg.model.remote.user.response.AddressViolation

/** Picks the address violations a form change clears: [kind] 25 and 26 those of the province (STATE) field. */
class ViolationFilter(val kind: Int) : (AddressViolation?) -> Boolean {
    override fun invoke(violation: AddressViolation?): Boolean = when (kind) {
        else -> violation?.field == AddressField.STATE
    }
}
