/*
 * Unlisted arguments go as null; KeyboardOptions defaults them only where the mask's bits say so.
 */
package N

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.PlatformImeOptions
import androidx.compose.ui.text.intl.LocaleList
import kotlin.jvm.internal.DefaultConstructorMarker
import lowered.Lowered

typealias q0_2 = KeyboardOptions

/** KeyboardOptions(capitalization, autoCorrectEnabled, keyboardType, imeAction) with its default mask. */
fun q0_2(capitalization: Int, autoCorrectEnabled: Boolean?, keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions =
    Lowered.construct(
        KeyboardOptions::class.java,
        arrayOf(
            Int::class.javaPrimitiveType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            PlatformImeOptions::class.java, Boolean::class.javaObjectType, LocaleList::class.java, Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java,
        ),
        capitalization, autoCorrectEnabled, keyboardType, imeAction, null, null, null, defaults, null,
    )
