package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView

/** The dynamic pricing card: its animated header, close button, description and link. */
class DiscoverCardBinding(
    val rootView: MaterialCardView,
    val header: ButtonBarBinding,
    val closeButton: AppCompatImageView,
    val tvDescription: AppCompatTextView,
    val tvDynamicPricingLink: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
