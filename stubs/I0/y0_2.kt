@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package I0

import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalInputModeManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.LocalWindowInfo

@Suppress("DEPRECATION")
object y0_2 {
    @JvmField val a = LocalAccessibilityManager
    @JvmField val b = LocalAutofill
    @JvmField val c = LocalAutofillTree
    @JvmField val d = LocalClipboardManager
    @JvmField val f = LocalDensity
    @JvmField val g = LocalFocusManager
    @JvmField val i = LocalFontFamilyResolver
    @JvmField val j = LocalHapticFeedback
    @JvmField val k = LocalInputModeManager
    @JvmField val l = LocalLayoutDirection
    @JvmField val m = LocalTextInputService
    @JvmField val n = LocalSoftwareKeyboardController
    @JvmField val o = LocalTextToolbar
    @JvmField val p = LocalUriHandler
    @JvmField val q = LocalViewConfiguration
    @JvmField val r = LocalWindowInfo
}
