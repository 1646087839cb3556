/*
 * Builds its screen in code as a vertical column: a title, a body text, one button per refund type
 * and a hidden progress bar. A button tap runs submit. It reads the request id, shows the bar,
 * disables every button and sends the choice through the view model's support repository in the
 * activity's lifecycle scope. On success it sets the result and closes; on failure it re-enables
 * the buttons and shows the error. The buttons and the progress bar are assigned in onCreate, so
 * setBusy and submit only work after it has run.
 */
package com.app.tgtg.activities.tabmepage.contactus.autorefund

import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.Q_2
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.badge.InjectableActivity
import app.contactus.AppStartupManager
import app.contactus.AutoRefundCoordinator
import app.util.AppUtils
import com.app.tgtg.R
import com.app.tgtg.model.remote.support.RefundType
import com.app.tgtg.model.remote.support.response.ConsumerRefundChoiceRequest
import kotlinx.coroutines.launch

/**
 * The refund offered for a support request (its id handed in as "supportRequestId"): a voucher,
 * money back to the original payment, or no refund. The choice is sent to the backend and the
 * screen closes with result 1002, which ends the contact-us flow; back closes it the same way.
 */
class AutoRefundActivity : InjectableActivity(24) {

    private val viewModelLazy = viewModels<AppStartupManager>()
    val viewModel: AppStartupManager get() = viewModelLazy.value

    val autoRefundCoordinator: Lazy<AutoRefundCoordinator> = lazy { AutoRefundCoordinator(this) }

    private lateinit var buttons: List<Button>
    private lateinit var progress: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, Q_2(this, 26))
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            // 24dp is converted to pixels and truncated, so a density of 2.75 gives 66 px on every
            // side.
            val pad = (24 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        root.addView(TextView(this).apply { setText(R.string.auto_refund_title); textSize = 22f })
        root.addView(TextView(this).apply { setText(R.string.auto_refund_body) })
        // The list order is the on-screen order, and the list is kept so setBusy can toggle every
        // button together.
        buttons = listOf(
            choice(R.string.auto_refund_voucher, RefundType.VOUCHER),
            choice(R.string.auto_refund_original_payment, RefundType.ORIGINAL_PAYMENT),
            choice(R.string.auto_refund_refuse, RefundType.REFUSE_REFUND),
        )
        buttons.forEach { root.addView(it) }
        progress = ProgressBar(this).apply { visibility = android.view.View.GONE }
        root.addView(progress)
        setContentView(root)
    }

    /**
     * The button is returned, not added; onCreate adds each one.
     */
    private fun choice(text: Int, type: RefundType) = Button(this).apply {
        setText(text)
        setOnClickListener { submit(type) }
    }

    private fun submit(type: RefundType) {
        // Without the extra, a tap does nothing: no busy state and no request.
        val requestId = intent.getStringExtra("supportRequestId") ?: return
        // Disabling all buttons before the request stops a second choice from being sent while the
        // first is in flight.
        setBusy(true)
        // The coroutine is tied to the activity's lifecycle. If the activity is destroyed before
        // the answer arrives, neither handler runs.
        lifecycleScope.launch {
            viewModel.supportRepository.submitRefundChoice(ConsumerRefundChoiceRequest(requestId, type))
                .onSuccess {
                    setResult(RESULT_CODE)
                    finish()
                }
                .onFailure { error ->
                    setBusy(false)
                    AppUtils.showError(this@AutoRefundActivity, error)
                }
        }
    }

    private fun setBusy(busy: Boolean) {
        progress.visibility = if (busy) android.view.View.VISIBLE else android.view.View.GONE
        buttons.forEach { it.isEnabled = !busy }
    }

    companion object {
        const val RESULT_CODE = 1002
    }
}
