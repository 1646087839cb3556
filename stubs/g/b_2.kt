// R8-merged androidx.activity.result contracts (shrunk g.b_2); kind 2 is StartActivityForResult.
package g

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class b_2(val kind: Int) : ActivityResultContract<Intent, ActivityResult>() {
    private val delegate = ActivityResultContracts.StartActivityForResult()

    override fun createIntent(context: Context, input: Intent): Intent = delegate.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = delegate.parseResult(resultCode, intent)
}
