package app.profile

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text

/** Payment details (saved payment methods), started for a result by the profile menu. */
class PaymentDetailsActivity : ComponentActivity() {
    companion object {
        const val REQUEST_CODE_PAYMENT_DETAILS = 4102
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        showProfileTarget("Payment details") {
            Text("Payment methods you save at checkout are listed here.")
        }
    }
}
