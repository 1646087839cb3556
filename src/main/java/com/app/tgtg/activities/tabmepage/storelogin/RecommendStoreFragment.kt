/*
 * Collects a store suggestion in five text fields, copies each edit into the fragment's view
 * model, and sends the filled-in values as one support message. Each field's text watcher passes
 * the whole new text to a setter built with that field's position. The next button is enabled only
 * while updateNextButton accepts the model's name, email and message. Submitting sets the loading
 * event, then launches submitRecommendation. The loading, error and success events come back
 * through observers numbered 0, 1 and 2.
 */
package com.app.tgtg.activities.tabmepage.storelogin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.RecommendStoreBinding
import app.payment.dialog.ItemChangedCallback
import app.storelogin.RecommendStoreObserver
import app.storelogin.RecommendStoreTextSetter
import app.storelogin.RecommendStoreViewModel
import app.storelogin.StoreLoginBaseFragment
import app.storelogin.submitRecommendation
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.contactus.model.ContactReason
import extensions.observeLifecycleEvents
import extensions.setDebouncedClickListener
import kotlinx.coroutines.launch

/** Tells support about a store the user would like to see in the app. */
class RecommendStoreFragment : StoreLoginBaseFragment(R.layout.recommend_store) {

    /**
     * Scoped to this fragment by viewModels(), so the typed values outlive a configuration change
     * but not the fragment.
     */
    val recommendStoreViewModel: RecommendStoreViewModel by viewModels()

    /**
     * Nullable so updateNextButton can run before the button is found. In that case setting
     * isEnabled does nothing.
     */
    private var nextButton: Button? = null

    /** The store suggestion form's views while the page shows that form. */
    var binding: RecommendStoreBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fields = listOf(
            R.id.recommendStoreName,
            R.id.recommendStoreEmail,
            R.id.recommendStorePhone,
            R.id.recommendStoreMessage,
            R.id.recommendStoreOrderNumber,
        )
        // Each setter gets the field's position in the list above: name 0, email 1, phone 2,
        // message 3, order number 4. Reordering the list changes the index a field passes.
        fields.forEachIndexed { index, id -> watch(view.requireViewById(id), RecommendStoreTextSetter(this, index)) }
        nextButton = view.requireViewById<Button>(R.id.recommendStoreNext).apply {
            setDebouncedClickListener { submit() }
        }
        recommendStoreViewModel.loadingLiveData.observeLifecycleEvents(viewLifecycleOwner, RecommendStoreObserver(this, 0))
        recommendStoreViewModel.errorLiveData.observeLifecycleEvents(viewLifecycleOwner, RecommendStoreObserver(this, 1))
        recommendStoreViewModel.successLiveData.observeLifecycleEvents(viewLifecycleOwner, RecommendStoreObserver(this, 2))
        // Run once at setup so the button matches whatever values the model already holds, for
        // example after a configuration change.
        updateNextButton(this)
    }

    private fun watch(input: EditText, callback: ItemChangedCallback) {
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Only afterTextChanged acts, and it forwards the field's whole text on every edit,
            // not the changed range.
            override fun afterTextChanged(s: Editable) = callback.setFieldText(s.toString())
        })
    }

    private fun submit() {
        val model = recommendStoreViewModel
        // The name goes as its own argument and the other four values form the body, with blank
        // ones dropped. For example, message "M", email "E", a blank phone and order number "O"
        // give "M\nE\nO".
        val body = listOf(model.message, model.email, model.phoneNumber, model.orderNumber)
            .filter { it.isNotBlank() }
            .joinToString("\n")
        // Set on the main thread before the coroutine starts, so the loading observer sees it
        // before any result.
        model.loadingLiveData.value = app.events.UiEvent(true)
        // Launched in the view lifecycle's scope, so the coroutine is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            submitRecommendation(model.name, body, ContactReason.STORE_LOCATION, model)
        }
    }

    companion object {
        /** The form can be sent once it has a store name, a valid email and a message. */
        @JvmStatic
        fun updateNextButton(fragment: RecommendStoreFragment) {
            val model = fragment.recommendStoreViewModel
            // The email is trimmed before matching, so surrounding spaces don't block it. Name and
            // message each need only one non-blank character.
            val ready = model.name.isNotBlank() &&
                Patterns.EMAIL_ADDRESS.matcher(model.email.trim()).matches() &&
                model.message.isNotBlank()
            fragment.nextButton?.isEnabled = ready
        }
    }
}
