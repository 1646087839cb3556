package app.profile

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.app.tgtg.activities.tabmepage.settings.paymentoptions.PaymentOptionsActivity

/** Payment details (saved payment methods), started for a result by the profile menu: the payment options screen. */
class PaymentDetailsActivity : ComponentActivity() {
    companion object {
        const val REQUEST_CODE_PAYMENT_DETAILS = 4102
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handOnTo(PaymentOptionsActivity::class.java)
    }
}
