package app.checkout2

import java.security.KeyStore

/** Opens the Android key store once, on first use. */
class KeyStoreManager {
    val keyStore: KeyStore by lazy {
        security.DeviceKeyStore.install()
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    }
}
