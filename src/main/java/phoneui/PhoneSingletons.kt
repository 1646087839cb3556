package phoneui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import ui.postpurchase.phone.VerifyButtonContent

/** The phone step's fixed composable parts. */
object PhoneSingletons {
    /** The send button's label, the same one the phone number screen shows. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val submitButtonContent: Function3<RowScope, Composer, Int, Unit> =
        VerifyButtonContent as Function3<RowScope, Composer, Int, Unit>
}
