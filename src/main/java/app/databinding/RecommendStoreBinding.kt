package app.databinding

import android.view.View
import android.widget.Button
import androidx.viewbinding.ViewBinding
import com.app.tgtg.customview.InputFieldView

/** The store suggestion form: the store's email and phone fields (they show their own errors) and the send button. */
class RecommendStoreBinding(
    private val rootView: View,
    val emailInput: InputFieldView,
    val phoneInput: InputFieldView,
    val submitButton: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
