package app.profile

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity

/** The user's wallet (vouchers and credit), started for a result by the profile menu: the vouchers screen. */
class WalletActivity : ComponentActivity() {
    companion object {
        const val EXTRA_BUNDLE = "extra_bundle"
        const val REQUEST_CODE_WALLET = 4101
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handOnTo(VoucherActivity::class.java)
    }
}
