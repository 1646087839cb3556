package app.navcontent

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import app.postpurchase.PostPurchaseViewModel
import app.ui.components.callComposable
import com.app.tgtg.R
import com.app.tgtg.activities.postpurchase.email.AddEmailFragment
import com.app.tgtg.activities.postpurchase.phone.AddPhoneNumberFragment

/**
 * The "not now" button of a post-purchase step (kind 13 the email step, any other the phone step):
 * skips the step, handing over to the post-purchase flow's next one.
 */
class SkipButtonContent(val kind: Int, val boxScope: BoxScope, val fragment: Fragment) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = callComposable(composer, changed) {
        TextButton(onClick = { skip() }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.not_now))
        }
    }

    private fun skip() {
        val shared = when (kind) {
            13 -> (fragment as AddEmailFragment).sharedViewModel
            else -> (fragment as AddPhoneNumberFragment).sharedViewModel
        }
        PostPurchaseViewModel.startCollectors(shared)
    }
}
