package app.profile

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text

/** The user's wallet (vouchers and credit), started for a result by the profile menu. */
class WalletActivity : ComponentActivity() {
    companion object {
        const val EXTRA_BUNDLE = "extra_bundle"
        const val REQUEST_CODE_WALLET = 4101
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.getBundleExtra(EXTRA_BUNDLE)
        setResult(RESULT_CANCELED)
        showProfileTarget("Wallet") {
            Text("Your vouchers and credit are kept here and used at checkout.")
            extras?.keySet()?.forEach { Text("$it: ${extras.get(it)}") }
        }
    }
}
