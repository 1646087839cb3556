/*
 * Shows a claimed voucher, using the voucher stored under "voucher" in the settings view model's
 * data. Its value line comes from originalAmount for a currency voucher or maxItemPrice for a
 * country voucher, and any other type leaves the price null. The body text gets its first line
 * resized, a screen event is tracked, and the two buttons get click listeners.
 */
package com.app.tgtg.activities.tabmepage.settings.claimedvouchers

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.activity.viewModels
import app.activities.listeners.ActionCallback as ActivityBackCallback
import app.activities.listeners.ClaimedVoucherClickListener
import app.activities.listeners.SettingsViewModel
import app.analytics2.AnalyticsEvent
import app.badge.InjectableActivity
import app.databinding.VoucherClaimedBinding
import extensions.formatPriceTimes
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.voucher.BasicVoucher
import com.app.tgtg.model.remote.voucher.CountryBasedVoucher
import com.app.tgtg.model.remote.voucher.CurrencyBasedVoucher

class VoucherClaimedActivity : InjectableActivity(28) {

    lateinit var binding: VoucherClaimedBinding

    val viewModel by viewModels<SettingsViewModel>()

    /**
     * Added without a lifecycle owner, so it stays registered until onDestroy calls remove.
     */
    val backPressedCallback = ActivityBackCallback(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = VoucherClaimedBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        onBackPressedDispatcher.addCallback(backPressedCallback)

        var price: Price? = null
        when (viewModel.data.get<BasicVoucher>("voucher")) {
            is CurrencyBasedVoucher -> {
                price = (viewModel.data.get<BasicVoucher>("voucher") as CurrencyBasedVoucher).originalAmount
            }
            is CountryBasedVoucher -> {
                price = (viewModel.data.get<BasicVoucher>("voucher") as CountryBasedVoucher).maxItemPrice
            }
            else -> Unit
        }
        // A null price from an unmatched voucher type is still passed to formatPriceTimes.
        binding.voucherValueId.text = String.format(getString(2132019627), price.formatPriceTimes(1))

        with(binding.voucherClaimedBody) {
            // split always returns at least one element, so this is the text up to the first
            // newline, or the whole text when there is none.
            val boldText = getString(2132019630).split("\n").firstOrNull()
            val fullText = getString(2132019630)
            val builder = SpannableStringBuilder()
            if (boldText != null) {
                // For "Title\nBody", boldText is "Title", start is 0 and the span covers indices 0
                // to 5.
                val start = fullText.indexOf(boldText)
                builder.append(fullText)
                // the first line takes the text size of the given text style
                val textSize = TextView(ContextThemeWrapper(this@VoucherClaimedActivity, 2132083138)).textSize.toInt()
                builder.setSpan(
                    AbsoluteSizeSpan(textSize),
                    start,
                    boldText.length + start,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            text = builder
        }

        // Tracked on every onCreate, so a recreated activity tracks the screen again.
        viewModel.trackScreenEvent(AnalyticsEvent.SCREEN_VOUCHER_CLAIMED)

        binding.orderFoodNow.setOnClickListener(ClaimedVoucherClickListener(this, 0))

        binding.antVoucherKnowMore.setOnClickListener(ClaimedVoucherClickListener(this, 1))

        updateContentInsets()
    }

    override fun onDestroy() {
        super.onDestroy()
        backPressedCallback.remove()
    }

}
