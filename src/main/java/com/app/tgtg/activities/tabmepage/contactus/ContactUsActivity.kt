/*
 * Runs the contact-support form. onCreate inflates activity_contact_us and gathers its views into
 * a ContactUsBinding. It routes clicks and every LiveData of the AppStartupManager view model to
 * ContactUsClickHandler cases, hides the form and asks for the user's orders. The picker Dialog
 * lists reasons, issues or orders, and a choice writes to the view model's formState and updates
 * the matching views. The state lives in formState, selectedOrder and photos, and the bind,
 * refresh and reset methods keep the views in step with it. Photo and refund results come back
 * through the two registered launchers.
 */
package com.app.tgtg.activities.tabmepage.contactus

import android.app.Dialog
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.badge.InjectableActivity
import app.contact.ContactIssue
import app.contactus.AppStartupManager
import app.contactus.AutoRefundCoordinator
import app.contactus.Callbackable
import app.contactus.CancelType
import app.contactus.ContactUsBinding
import app.contactus.ContactUsClickHandler
import app.contactus.ContactUsListAdapter
import app.contactus.ContactUsResultCallback
import app.contactus.ReceiptItemView
import app.contactus.SupportRequestStatus
import app.contactus.SupportResultDialog
import app.userstate.AppPreferences
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.contactus.model.ContactReason
import com.app.tgtg.model.remote.UserId
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.support.response.ConsumerSupportResponse
import ui.ViewUtils

/**
 * Contact support: pick a reason, the issue and the order it is about, write a message, attach
 * up to two photos and send. A form handed in as "entryData" (for example from a deep link)
 * starts the screen with those choices made.
 */
class ContactUsActivity : InjectableActivity(23) {

    /**
     * Set in onCreate before any listener is attached. Every bind method reads it.
     */
    lateinit var binding: ContactUsBinding

    /**
     * viewModel, viewModel() and getViewModel() all return the same lazily created instance. The
     * JvmName keeps this getter from clashing on the JVM with the getViewModel() function below.
     */
    val viewModel: AppStartupManager
        @JvmName("viewModelValue") get() = viewModelLazy.value

    private val viewModelLazy = viewModels<AppStartupManager>()

    fun viewModel(): AppStartupManager = viewModel

    fun getViewModel(): AppStartupManager = viewModel

    /**
     * The coordinator is built only when value is first read, and it receives this activity.
     */
    val autoRefundCoordinator: Lazy<AutoRefundCoordinator> = lazy { AutoRefundCoordinator(this) }

    /** The result dialog of a request, also used when the order was cancelled. */
    val viewModelCancel by lazy { SupportResultDialog(this) }

    /** The picker of the section being chosen (reason, issue or order). */
    lateinit var dialog: Dialog

    /**
     * If an adapter is still null when its picker opens, the list shows no rows.
     */
    var orderAdapter: ContactUsListAdapter? = null
    var reasonAdapter: ContactUsListAdapter? = null

    /** Where the camera writes a photo being taken. */
    var photoUri: Uri? = null

    /**
     * The list of the picker shown most recently. handleSearch swaps its adapter.
     */
    private var pickerList: RecyclerView? = null
    private var issueLocked = false
    /**
     * The latest order search text. The search field's watcher writes it and handleSearch reads
     * it.
     */
    private var orderQuery = ""

    /**
     * Registered as fields, before the activity starts, as the Activity Result API requires. Each
     * result goes to ContactUsResultCallback with its own case.
     */
    val photoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ContactUsResultCallback(this, 0))
    val refundLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ContactUsResultCallback(this, 1))

    class ScreenArgs(val isModal: Boolean)

    /**
     * A missing extra reads as false.
     */
    fun screenArgs(): ScreenArgs = ScreenArgs(intent.getBooleanExtra("isModal", false))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_contact_us, null, false) as LinearLayout
        // Looks up a required view and fails at once, naming the resource, if the layout lacks it.
        // This prevents a null from being stored in the binding.
        fun <T : View> child(id: Int): T = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        binding = ContactUsBinding(
            root,
            child<ImageButton>(R.id.contactUsBack), child<TextView>(R.id.contactUsHeader), child<ProgressBar>(R.id.contactUsProgress),
            child<LinearLayout>(R.id.contactUsHelperBoxContainer), child<TextView>(R.id.contactUsHelperBoxTitle),
            child<LinearLayout>(R.id.contactUsHelperBox), child<Button>(R.id.contactUsActionButton),
            child<TextView>(R.id.contactUsSelectedReason), child<TextView>(R.id.contactUsSelectedIssue),
            child<LinearLayout>(R.id.contactUsOrderContainer), child<LinearLayout>(R.id.contactUsForm),
            child<EditText>(R.id.contactUsMessage), child<LinearLayout>(R.id.contactUsAttachments),
            child<Button>(R.id.contactUsAddPhoto), child<Button>(R.id.contactUsSend), child<Button>(R.id.contactUsReset),
            child<Button>(R.id.contactUsCancelOrder),
        )
        setContentView(root)
        // A first instance, so that dialog is initialised. openContactSection replaces it with
        // each new picker.
        dialog = Dialog(this)

        // Each debounced listener passes a case number to the handler. The order container and the
        // action button share case 1.
        ViewUtils.setDebouncedClickListener(binding.tvSelectedIssue, ContactUsClickHandler(this, 0))
        ViewUtils.setDebouncedClickListener(binding.orderContainer, ContactUsClickHandler(this, 1))
        ViewUtils.setDebouncedClickListener(binding.actionButton, ContactUsClickHandler(this, 1))
        ViewUtils.setDebouncedClickListener(binding.resetButton, ContactUsClickHandler(this, 2))
        ViewUtils.setDebouncedClickListener(binding.cancelOrderButton, ContactUsClickHandler(this, 3))
        ViewUtils.setDebouncedClickListener(binding.ibBack, ContactUsClickHandler(this, 4))
        ViewUtils.setDebouncedClickListener(binding.tvSelectedReason, ContactUsClickHandler(this, 15))
        ViewUtils.setDebouncedClickListener(binding.sendButton) { sendForm() }
        ViewUtils.setDebouncedClickListener(binding.addPhotoButton) { pickPhoto() }

        // Each view-model stream goes to its own handler case. The observers follow this
        // activity's lifecycle.
        viewModel.loading.observe(this, Observer(ContactUsClickHandler(this, 6)))
        viewModel.error.observe(this, Observer(ContactUsClickHandler(this, 7)))
        viewModel.status.observe(this, Observer(ContactUsClickHandler(this, 8)))
        viewModel.tooManyFiles.observe(this, Observer(ContactUsClickHandler(this, 9)))
        viewModel.finishEvent.observe(this, Observer(ContactUsClickHandler(this, 10)))
        viewModel.cancelType.observe(this, Observer(ContactUsClickHandler(this, 11)))
        viewModel.supportResponse.observe(this, Observer(ContactUsClickHandler(this, 12)))
        viewModel.orders.observe(this, Observer(ContactUsClickHandler(this, 13)))

        // The form starts hidden. showFormSection reveals it once a reason is bound.
        setFormVisible(false)
        // An empty stored user id is sent as null, not wrapped in a UserId.
        viewModel.loadOrders(AppPreferences.getUserId().takeIf { it.isNotEmpty() }?.let { UserId(it) })
    }

    /** Opens the picker for [section] under the title [titleRes]. */
    fun openContactSection(titleRes: Int, section: Callbackable) {
        // Each call builds a new title, list and close button. The dialog held before is replaced
        // at the end, not reused.
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val title = TextView(this).apply { setText(titleRes) }
        content.addView(title)
        val list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@ContactUsActivity) }
        // Kept so that handleSearch can replace this list's adapter while the picker is open.
        pickerList = list
        when (section) {
            Callbackable.REASON -> list.adapter = reasonAdapter
            // Only the order picker gets a search field. Each edit stores the text and then passes
            // it to handler case 5.
            Callbackable.ORDER -> {
                val search = EditText(this)
                search.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun afterTextChanged(s: Editable) {
                        orderQuery = s.toString()
                        ContactUsClickHandler(this@ContactUsActivity, 5).invoke(s)
                    }
                })
                content.addView(search)
                list.adapter = orderAdapter
            }
            Callbackable.TOPIC -> {
                // With no reason chosen, or a reason that has no issues, the picker shows no issue
                // rows.
                val issues = viewModel().formState?.reason?.issues.orEmpty()
                for (issue in issues) {
                    val row = TextView(this).apply {
                        setText(issue.get())
                        setPadding(48, 36, 48, 36)
                        // Picking an issue stores it in formState, shows it, shows or hides the
                        // order row for it, and closes the picker.
                        setOnClickListener {
                            viewModel().formState?.issue = issue
                            bindIssue(issue)
                            showIssueOptions(issue)
                            dialog.cancel()
                        }
                    }
                    content.addView(row)
                }
            }
        }
        // The list is added for every section. For issues it has no adapter, so only the rows
        // above it show.
        content.addView(list)
        val close = Button(this).apply { setText(android.R.string.cancel) }
        // The close button goes through handler case 14.
        ViewUtils.setDebouncedClickListener(close, ContactUsClickHandler(this, 14))
        content.addView(close)
        // Shown straight away. selectOrder and hideDialog cancel it.
        dialog = Dialog(this).apply {
            setContentView(content)
            show()
        }
    }

    /** An empty search lists every order; otherwise only those whose store or item name matches. */
    fun handleSearch(isBlank: Boolean) {
        val orders = viewModel().orders.value.orEmpty()
        // A blank query restores the full adapter without filtering.
        pickerList?.adapter = if (isBlank) {
            orderAdapter
        } else {
            // Matching ignores case and spaces around the query, and an order with neither name
            // never matches. For example, the query " bak" trims to "bak" and matches a store
            // named "Bakery".
            val matches = orders.filter { order ->
                listOfNotNull(order.briefStoreInfo?.storeDisplayName, order.briefItemInfo?.itemName)
                    .any { it.contains(orderQuery.trim(), ignoreCase = true) }
            }
            // A fresh adapter over the matches is built each time, and orderAdapter itself is left
            // unchanged.
            ContactUsListAdapter(this, this, matches.toTypedArray())
        }
    }

    fun selectOrder(order: BriefOrder) {
        // Cancelled only if showing, so calling this with no open picker is harmless.
        if (dialog.isShowing) dialog.cancel()
        viewModel().updateSelectedOrder(order.orderId)
        // The order row is shown. It is disabled when formState marks the order locked, and stays
        // enabled when formState is null.
        setExpanded(true, viewModel().formState?.orderLocked ?: false)
        bindOrder(order)
        // Runs last, after the selection has been updated.
        refreshBanner()
    }

    fun setReasonTextStyle(textView: TextView, isStoreLocation: Boolean) {
        // A null family keeps the current typeface and changes only its style.
        textView.setTypeface(null, if (isStoreLocation) Typeface.ITALIC else Typeface.NORMAL)
    }

    fun bindReason(reason: ContactReason, userPicked: Boolean) {
        binding.tvSelectedReason.setText(reason.get())
        // A reason the user picks clears the shown issue and sets the flag. A reason bound from
        // restored state keeps both.
        if (userPicked) {
            binding.tvSelectedIssue.text = null
            setFlag(true)
        }
        // The issue line shows only for a reason with two or more issues. With one or none, it is
        // hidden.
        binding.tvSelectedIssue.visibility = if (reason.issues.size > 1) View.VISIBLE else View.GONE
        showFormSection()
    }

    fun bindIssueHint(reason: ContactReason) {
        // The hint is the text of the reason's first issue, or the generic hint when the reason
        // has no issues.
        binding.messageInput.hint = getString(reason.issues.firstOrNull()?.get() ?: R.string.contact_us_message_hint)
    }

    fun bindIssue(issue: ContactIssue) {
        binding.tvSelectedIssue.setText(issue.get())
        binding.tvSelectedIssue.visibility = View.VISIBLE
    }

    /** The order row is needed for every issue except a general question. */
    fun showIssueOptions(issue: ContactIssue) {
        // PAYMENT, ACCOUNT and OTHER hide the order row. Every other issue shows it.
        val needsOrder = issue != ContactIssue.PAYMENT && issue != ContactIssue.ACCOUNT && issue != ContactIssue.OTHER
        binding.orderContainer.visibility = if (needsOrder) View.VISIBLE else View.GONE
    }

    /** While set, the issue is kept when the reason is bound again. */
    fun setFlag(locked: Boolean) {
        // Kept both here and in formState. With no formState, only the local copy changes.
        issueLocked = locked
        viewModel().formState?.shouldResetFlag = locked
    }

    fun setExpanded(expanded: Boolean, locked: Boolean) {
        binding.orderContainer.visibility = if (expanded) View.VISIBLE else View.GONE
        // A locked order keeps the row visible but makes it not tappable.
        binding.orderContainer.isEnabled = !locked
        viewModel().formState?.expanded = expanded
    }

    fun bindOrder(order: BriefOrder) {
        // The old row is cleared first, so the container holds exactly one order.
        binding.orderContainer.removeAllViews()
        val row = ReceiptItemView(this, this)
        row.bind(order, false)
        binding.orderContainer.addView(row)
    }

    /** The helper banner shows while no order is picked for the form. */
    fun refreshBanner() {
        // Either source counts: an order picked here, or one held in formState.
        val hasOrder = viewModel().selectedOrder != null || viewModel().formState?.order != null
        binding.helperBoxContainer.visibility = if (hasOrder) View.GONE else View.VISIBLE
    }

    fun setHeaderRes(textRes: Int) {
        binding.header.setText(textRes)
    }

    fun showError(textRes: Int) {
        Toast.makeText(this, textRes, Toast.LENGTH_LONG).show()
    }

    fun setFormVisible(visible: Boolean) {
        binding.formLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showFormSection() {
        viewModel().formState?.showForm = true
        setFormVisible(true)
    }

    fun resetForm() {
        viewModel().formState?.apply {
            reason = null
            issue = null
            order = null
            showForm = false
        }
        viewModel().selectedOrder = null
        viewModel().photos.clear()
        // Every attachment view except the last child is removed. That last child stays.
        while (binding.attachments.childCount > 1) binding.attachments.removeViewAt(0)
        // The add-photo button is enabled again at full opacity once the photos are cleared.
        setViewsEnabled(true, binding.addPhotoButton)
        binding.messageInput.text.clear()
        binding.tvSelectedReason.text = null
        binding.tvSelectedIssue.visibility = View.GONE
        binding.orderContainer.removeAllViews()
        setFormVisible(false)
        refreshBanner()
    }

    /** Asks to cancel the picked order; [later] also asks support to contact the user later. */
    fun cancel(later: Boolean) {
        // Setting the value notifies the cancelType observer registered in onCreate. Like any
        // LiveData setValue, this must run on the main thread.
        viewModel().cancelType.value = if (later) CancelType.CANCEL_ORDER_AND_CONTACT_LATER else CancelType.CANCEL_ORDER
    }

    fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    /** False while a request runs: the form can't be sent again until it ends. */
    fun setBusy(enabled: Boolean) {
        binding.sendButton.isEnabled = enabled
    }

    fun showDialog(status: SupportRequestStatus) {
        // Progress is hidden before the result dialog appears.
        hideProgress()
        viewModelCancel.show(status)
    }

    fun hideDialog() {
        // The isInitialized check avoids reading dialog before onCreate sets it, which would
        // throw.
        if (::dialog.isInitialized && dialog.isShowing) dialog.cancel()
        viewModelCancel.dismiss()
    }

    /** A support answer this screen has no branch for: shown as a failed request. */
    fun handleSupportError(response: ConsumerSupportResponse) {
        hideProgress()
        // The send button is enabled again after the request.
        setBusy(true)
        // A response that still carries a request id counts as sent. Only a missing id shows
        // FAILED.
        showDialog(if (response.supportRequestId != null) SupportRequestStatus.SENT else SupportRequestStatus.FAILED)
    }

    fun sendForm() {
        val state = viewModel().formState
        val reason = state?.reason
        // With no reason chosen, send opens the reason picker instead of submitting.
        if (reason == null) {
            openContactSection(R.string.contact_us_reason, Callbackable.REASON)
            return
        }
        // The title is the picked issue's text, or the reason's text when no issue is picked.
        val title = getString(state.issue?.get() ?: reason.get())
        viewModel().submit(title, binding.messageInput.text.toString(), null)
    }

    private fun pickPhoto() {
        val intent = android.content.Intent(android.content.Intent.ACTION_GET_CONTENT).setType("image/*")
        photoLauncher.launch(intent)
    }

    /** The request is done: the screen closes and tells its caller. */
    fun finishFlow() {
        // The view model is marked finished first, then RESULT_OK goes back to the caller.
        viewModel().finished = true
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        @JvmStatic
        fun setViewsEnabled(enabled: Boolean, vararg views: View) {
            views.forEach {
                it.isEnabled = enabled
                // Disabled views are drawn at 40% opacity, and enabled ones at full opacity.
                it.alpha = if (enabled) 1f else 0.4f
            }
        }

        /**
         * Identical to setViewsEnabled, under a second name.
         */
        @JvmStatic
        fun setEnabledAll(enabled: Boolean, vararg views: View) = setViewsEnabled(enabled, *views)
    }
}
