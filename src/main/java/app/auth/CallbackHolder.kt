package app.auth

import androidx.biometric.BiometricPrompt
import androidx.lifecycle.ViewModel

/**
 * Keeps the biometric prompt's client callback across configuration changes; LifecycleListener clears it
 * when the host is destroyed so the callback's captured screen is not leaked.
 */
class CallbackHolder : ViewModel() {
    var callback: BiometricPrompt.AuthenticationCallback? = null
}
