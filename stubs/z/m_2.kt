package z

import X.E_2
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

/** The outlined part of rememberCoroutineScope that stores a new scope holder in the composition. */
object m_2 {
    @JvmStatic
    fun a(scope: CoroutineScope, composer: Composer): E_2 {
        val holder = E_2(scope)
        composer.updateRememberedValue(holder)
        return holder
    }
}
