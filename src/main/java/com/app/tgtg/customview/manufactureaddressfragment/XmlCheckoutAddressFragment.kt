/*
 * Runs the checkout address form. onViewCreated builds an AddressSpec from the country's format,
 * attaches a watcher and focus listener to each field, starts the collectors in the view's
 * lifecycle scope, fills the form and asks the view model for the stored addresses. validateField
 * and showError check and mark one field at a time. proceed checks every field, builds a
 * UserAddress and hands it to updateAddress, whose loading popup stays up until onAddressSaved or
 * onErrorEvent hides it. Backend violations are kept in violations and pendingViolations:
 * refreshViolations marks them, and clearErrors drops them.
 */
package com.app.tgtg.customview.manufactureaddressfragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.address.AddressFieldFocusListener
import app.address.AddressFieldWatcher
import app.address.AddressFormats
import app.address.AddressResultCollectorJob
import app.address.AddressSpec
import app.address.AddressTypeListener
import app.address.AddressUpdateCollectorJob
import app.address.AddressesLoadCollectorJob
import app.address.FragmentClickAction
import app.address.FragmentDeferredAction
import app.address.PhoneFocusListener
import app.address.PostalCodeWatcher
import app.address.ProvinceFlowCollector
import app.address.Provinces
import app.address.UiStateObserverJob
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.checkout2.CheckoutViewModel
import app.databinding.XmlCheckoutAddressBinding
import app.injection.InjectingFragment
import app.model.AddressType
import app.payment.dialog.LoadingPopupWindow
import app.util.AppUtils
import com.app.tgtg.model.remote.AddressFieldSpec
import com.app.tgtg.model.remote.user.requests.UserAddress
import com.app.tgtg.model.remote.user.response.AddressField
import com.app.tgtg.model.remote.user.response.AddressViolation
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.lang.ref.WeakReference

/**
 * The parcel delivery address form. It loads the user's addresses and the country's field rules,
 * checks every field as it is typed and left (required, length, pattern: postal code, phone,
 * email), offers the provinces of Italy and Spain, and sends the address to be checked by the
 * backend; an address without invalid or doubtful violations becomes the checkout's address.
 */
class XmlCheckoutAddressFragment : InjectingFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: XmlCheckoutAddressBinding
    /**
     * Scoped to the activity, so this fragment shares the view model and its state with the
     * activity's other screens.
     */
    val viewModel: CheckoutViewModel by activityViewModels()
    /**
     * Built on first use from FragmentDeferredAction with code 0; the cast throws if that action
     * returns anything else.
     */
    val loadingPopup: LoadingPopupWindow by lazy { FragmentDeferredAction(this, 0).invoke() as LoadingPopupWindow }

    /**
     * Assigned in onViewCreated and replaced in onCountrySelected; every check, fill and submit
     * reads it, so none may run earlier.
     */
    lateinit var addressSpec: AddressSpec
    /**
     * One map instance passed to every AddressSpec built here, so it outlives a change of country;
     * LinkedHashMap keeps insertion order.
     */
    val addressFieldSpecs: MutableMap<AddressField, AddressFieldSpec> = LinkedHashMap()
    var addresses: List<UserAddress?>? = null
    var addressType: AddressType? = null
    /**
     * The last address sent for checking; discardAddress sends or saves exactly this value again.
     */
    var userAddress: UserAddress? = null
    /**
     * Fills the form when no stored address matches the chosen type.
     */
    var pendingAddress: UserAddress? = null
    /**
     * Set by proceed on a failed local check and cleared by clearErrors and onAddressSaved;
     * together with showViolations it decides whether refreshAddressForm re-marks violations.
     */
    var hasErrors = false
    /**
     * Turned on by retryAddress; while it is on, a field that passes validateField removes its own
     * violation.
     */
    var showViolations = false
    var violations: MutableList<AddressViolation?>? = null
    var pendingViolations: MutableList<AddressViolation?>? = null
    var doubtfulViolations: MutableList<AddressViolation?>? = null
    var invalidViolations: MutableList<AddressViolation?>? = null
    /**
     * True only while the province dialog is open; a pick, a cancel or onDestroyView sets it back
     * to false.
     */
    var isPickingState = false
    var lastPostalPrefix: String? = null
    /**
     * The province picker, kept so onDestroyView can dismiss it before the view goes away.
     */
    var dialog: Dialog? = null
    /**
     * The value valueOf returns for STATE: a province abbreviation for Italy, a province name for
     * other countries.
     */
    var stateValue: String? = null
    /**
     * The type and the list instance that fill last used, so refreshAddressForm refills only when
     * either one changes.
     */
    private var filledType: AddressType? = null
    private var filledFrom: List<UserAddress?>? = null

    /**
     * The country comes from the ARG_COUNTRY argument, else from the user's countryIso;
     * newInstance with a null country leaves the argument null, so the user's country is used.
     */
    val countryCode: String? get() = countryIso
    val countryIso: String? get() = arguments?.getString(ARG_COUNTRY) ?: viewModel.userRepository.getUser().countryIso
    val formatSource: String? get() = countryCode

    /** The stored addresses of the type being edited. */
    val userAddresses: List<UserAddress?>? get() = addresses?.filter { it?.userAddressType == addressType }

    fun viewModel(): CheckoutViewModel = viewModel

    fun loadingPopup(): LoadingPopupWindow = loadingPopup

    /**
     * Inflated without attaching, because the fragment manager adds the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = XmlCheckoutAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copies the argument type into the shared view model; an unknown name makes valueOf throw
        // IllegalArgumentException.
        arguments?.getString(ARG_ADDRESS_TYPE)?.let { viewModel.addressType = AddressType.valueOf(it) }
        // Must come before the watchers and refreshAddressForm, which all read addressSpec.
        addressSpec = AddressSpec(AddressFormats.create(formatSource), addressFieldSpecs, requireContext())

        watch(binding.address1EtBlock, AddressField.ADDRESS_LINE1, AddressField.ADDRESS_LINE1)
        watch(binding.address2EtBlock, AddressField.ADDRESS_LINE2, AddressField.ADDRESS_LINE2)
        watch(binding.nlHouseNumberEtBlock, AddressField.HOUSE_NUMBER, AddressField.STREET_NAME)
        watch(binding.nlHNAdditionEtBlock, AddressField.HOUSE_NUMBER_ADDITION, AddressField.HOUSE_NUMBER)
        watch(binding.cityEtBlock, AddressField.CITY, AddressField.HOUSE_NUMBER_ADDITION)
        watch(binding.postalCodeEtBlock, AddressField.POSTAL_CODE, AddressField.CITY)
        watch(binding.nameEtBlock, AddressField.NAME, AddressField.NAME)
        watch(binding.emailEtBlock, AddressField.EMAIL, AddressField.EMAIL)
        // A fresh BooleanRef gives the postal code watcher its own mutable flag.
        binding.postalCodeEtBlock.addTextChangedListener(PostalCodeWatcher(this, Ref.BooleanRef()))
        binding.phoneCountryCodeInput.onFocusChangeListener = PhoneFocusListener(this, 0)
        binding.phoneNumberInput.onFocusChangeListener = PhoneFocusListener(this, 1)
        // Editing either phone input re-checks both phone fields, but only the ones already
        // visited.
        binding.phoneCountryCodeInput.doAfterTextChanged { updatePostalFields() }
        binding.phoneNumberInput.doAfterTextChanged { updatePostalFields() }
        binding.optionGroup.setOnCheckedChangeListener(AddressTypeListener(this))
        binding.stateInput.setOnClickListener { showProvincePicker() }

        // Code 0 is wired to the save button and code 1 to the cancel button.
        val save = FragmentClickAction(this, 0)
        val cancel = FragmentClickAction(this, 1)
        binding.btnSave.setOnClickListener { save(it) }
        binding.btnCancel.setOnClickListener { cancel(it) }
        binding.btnDeleteAddress.setOnClickListener { deleteAddress() }

        // These jobs are tied to the view's lifecycle, so they stop in onDestroyView and start
        // again with the next view.
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch { AddressesLoadCollectorJob(this@XmlCheckoutAddressFragment).run() }
        scope.launch { AddressUpdateCollectorJob(this@XmlCheckoutAddressFragment).run() }
        scope.launch { ProvinceFlowCollector(this@XmlCheckoutAddressFragment).invoke(this) }
        // Every submit request from the view model runs the full check and send.
        scope.launch { viewModel.submitRequests.collect { proceed() } }
        scope.launch { AddressResultCollectorJob(this@XmlCheckoutAddressFragment).run() }
        scope.launch { UiStateObserverJob(this@XmlCheckoutAddressFragment).run() }
        // The first fill runs before any addresses arrive, so it falls back to pendingAddress or
        // to empty fields with the user's phone number.
        refreshAddressForm()
        viewModel.loadAddresses(countryCode)
    }

    /**
     * The text watcher is keyed by watcherKey and the focus listener by field; the two can differ,
     * as for the house number view, whose watcher is keyed STREET_NAME.
     */
    private fun watch(view: AddressEditText, field: AddressField, watcherKey: AddressField) {
        view.addTextChangedListener(AddressFieldWatcher(watcherKey, this))
        view.setOnFocusChangeListener(AddressFieldFocusListener(view, this, field))
    }

    /**
     * STREET and STREET_NAME share the first line's view; phone, state and any other field have no
     * AddressEditText and get null.
     */
    private fun viewFor(field: AddressField): AddressEditText? = when (field) {
        AddressField.NAME -> binding.nameEtBlock
        AddressField.EMAIL -> binding.emailEtBlock
        AddressField.ADDRESS_LINE1, AddressField.STREET, AddressField.STREET_NAME -> binding.address1EtBlock
        AddressField.ADDRESS_LINE2 -> binding.address2EtBlock
        AddressField.HOUSE_NUMBER -> binding.nlHouseNumberEtBlock
        AddressField.HOUSE_NUMBER_ADDITION -> binding.nlHNAdditionEtBlock
        AddressField.CITY -> binding.cityEtBlock
        AddressField.POSTAL_CODE -> binding.postalCodeEtBlock
        else -> null
    }

    /**
     * Phone values come from the plain inputs, the state from stateValue, and the rest from the
     * field views; a field without a view reads as null.
     */
    private fun valueOf(field: AddressField): String? = when (field) {
        AddressField.PHONE_COUNTRY_CODE -> binding.phoneCountryCodeInput.text?.toString()
        AddressField.PHONE_NUMBER -> binding.phoneNumberInput.text?.toString()
        AddressField.STATE -> stateValue
        else -> viewFor(field)?.text
    }

    /** The form's own field for [field]: the first address line holds the street name where streets are split. */
    private fun formField(field: AddressField): AddressField = when {
        // For example, in a format that lists STREET_NAME but not ADDRESS_LINE1, ADDRESS_LINE1
        // resolves to STREET_NAME; if neither branch fits, the field is returned unchanged.
        addressSpec.includes(field) -> field
        field == AddressField.ADDRESS_LINE1 && addressSpec.includes(AddressField.STREET_NAME) -> AddressField.STREET_NAME
        field == AddressField.STREET_NAME && addressSpec.includes(AddressField.ADDRESS_LINE1) -> AddressField.ADDRESS_LINE1
        else -> field
    }

    /** Checks one field, shows its error (or clears it) and drops a server violation it answered. */
    fun validateField(field: AddressField, view: AddressEditText? = null): Boolean {
        val formField = formField(field)
        // A field that the country's format leaves out always counts as valid.
        if (!addressSpec.includes(formField)) return true
        val error = addressSpec.validate(formField, valueOf(formField))
        showError(formField, error, view)
        if (error == null && showViolations) {
            // The backend can report the street as STREET, so a valid STREET_NAME also removes
            // STREET violations.
            violations?.removeAll { it?.field == formField || (formField == AddressField.STREET_NAME && it?.field == AddressField.STREET) }
        }
        return error == null
    }

    /**
     * Both phone fields share one error line, so whichever phone field is shown last sets or hides
     * it.
     */
    private fun showError(field: AddressField, error: String?, view: AddressEditText? = null) {
        when (field) {
            AddressField.PHONE_COUNTRY_CODE, AddressField.PHONE_NUMBER -> {
                binding.phoneErrorTv.text = error
                binding.phoneErrorTv.visibility = if (error == null) View.GONE else View.VISIBLE
            }
            AddressField.STATE -> binding.summaryView.error = error
            else -> (view ?: viewFor(field))?.setError(error)
        }
    }

    /** Shows the backend's reason (or a general message) on a field the backend reported. */
    fun markField(field: AddressField) {
        val reason = addressSpec.errors[field] ?: getString(com.app.tgtg.R.string.checkout_address_error_invalid)
        // A field without a field state is still shown as wrong, but its validity is not changed.
        addressSpec.fieldStates[field]?.isValid = false
        showError(field, reason)
    }

    private fun revalidate(vararg fields: AddressField) {
        // Fields the user has not visited are skipped, so untouched fields show no early errors.
        fields.forEach { if (addressSpec.isVisited(it)) validateField(it) }
    }

    /**
     * These four re-check the fields they name (NAME, EMAIL, the two phone fields, ADDRESS_LINE2
     * and HOUSE_NUMBER_ADDITION), each only once it has been visited.
     */
    fun updateStreetFields() = revalidate(AddressField.NAME)

    fun updateCityFields() = revalidate(AddressField.EMAIL)

    fun updatePostalFields() = revalidate(AddressField.PHONE_COUNTRY_CODE, AddressField.PHONE_NUMBER)

    fun updateNoteFields() = revalidate(AddressField.ADDRESS_LINE2, AddressField.HOUSE_NUMBER_ADDITION)

    /** Shows the fields of the country's format, and fills them from the stored address of the chosen type. */
    fun refreshAddressForm() {
        // Field visibility and maximum lengths are set before any text is filled in.
        refreshFields()
        val type = addressType ?: AddressType.HOME
        // The comparison is by identity, so a newly loaded list refills the form even when it is
        // equal to the old one; an unchanged list leaves the user's typing alone.
        if (filledType != type || filledFrom !== addresses) {
            filledType = type
            filledFrom = addresses
            // Uses the first stored address of the type, else pendingAddress; fill(null) empties
            // the fields.
            val stored = addresses?.firstOrNull { it?.userAddressType == type } ?: pendingAddress
            fill(stored)
        }
        // Marks violations again after a refill, because fill ends with clearErrors.
        if (showViolations || hasErrors) refreshViolations()
    }

    fun refreshFields() {
        val format = addressSpec.format
        val split = format.splitsStreet
        // When the format splits the street, the house number and addition fields are shown and
        // the second address line is hidden, whatever the spec includes.
        binding.address2EtBlock.visibility = visible(!split && addressSpec.includes(AddressField.ADDRESS_LINE2))
        binding.nlHouseNumberEtBlock.visibility = visible(split)
        binding.nlHNAdditionEtBlock.visibility = visible(split)
        binding.stateLayout.visibility = visible(format.hasState)
        binding.address1EtBlock.setLabel(getString(if (split) com.app.tgtg.R.string.checkout_address_street else com.app.tgtg.R.string.checkout_address_line1))
        // Only fields that have a field state get a maximum length.
        listOf(
            AddressField.NAME, AddressField.EMAIL, AddressField.ADDRESS_LINE1, AddressField.STREET_NAME, AddressField.ADDRESS_LINE2,
            AddressField.HOUSE_NUMBER, AddressField.HOUSE_NUMBER_ADDITION, AddressField.CITY, AddressField.POSTAL_CODE,
        ).forEach { field -> addressSpec.fieldStates[field]?.let { viewFor(field)?.setMaxLength(it.maxLength) } }
    }

    private fun visible(shown: Boolean) = if (shown) View.VISIBLE else View.GONE

    private fun fill(address: UserAddress?) {
        val user = viewModel.userRepository.getUser()
        binding.nameEtBlock.setEtText(address?.name)
        binding.emailEtBlock.setEtText(address?.email)
        // Missing phone parts fall back to the user's profile.
        binding.phoneCountryCodeInput.setText(address?.phoneCountryCode ?: user.phoneCountryCode)
        binding.phoneNumberInput.setText(address?.phone ?: user.phoneNumber)
        // A split address shows its bare street name; address1 is used only when there is no
        // street name.
        binding.address1EtBlock.setEtText(address?.streetName ?: address?.address1)
        binding.address2EtBlock.setEtText(address?.address2)
        binding.nlHouseNumberEtBlock.setEtText(address?.houseNumber)
        binding.nlHNAdditionEtBlock.setEtText(address?.houseNumberAddition)
        binding.cityEtBlock.setEtText(address?.city)
        binding.postalCodeEtBlock.setEtText(address?.postalCode)
        // setProvinceName validates the state, and the clearErrors below then removes that error
        // again; stateInput shows the raw stored value rather than a picker label.
        setProvinceName(address?.state)
        binding.stateInput.text = address?.state
        // Runs after the text is set, so the filled form starts with no errors and no kept
        // violations.
        clearErrors()
    }

    /** Shows every reported violation again on its field. */
    fun refreshViolations() {
        // Both lists are merged and each field is kept once; null entries and null fields are
        // dropped.
        val all = (violations.orEmpty() + pendingViolations.orEmpty()).mapNotNull { it?.field }.distinct()
        // STREET is shown on the first address line; for example, violations for STREET and CITY
        // mark ADDRESS_LINE1 and CITY.
        all.forEach { markField(if (it == AddressField.STREET) AddressField.ADDRESS_LINE1 else it) }
    }

    fun clearErrors() {
        addressSpec.clearErrors()
        hasErrors = false
        violations = null
        pendingViolations = null
        // Fields without a view are skipped by showError, so a loop over every value is harmless.
        AddressField.values().forEach { showError(it, null) }
    }

    fun hideKeyboard() {
        val manager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The token comes from the root view, so this works whichever field has focus; clearing
        // focus then fires that field's focus listener.
        manager.hideSoftInputFromWindow(binding.root.windowToken, 0)
        binding.root.clearFocus()
    }

    fun onDoneAction() {
        // Errors are cleared before the check, so only the current problems are shown.
        hideKeyboard()
        clearErrors()
        proceed()
    }

    fun submit() = proceed()

    /** Checks the whole form; a valid address is sent to the backend, else the fields at fault are shown. */
    fun proceed() {
        // Only fields that have a field state are checked and read; any other field reaches
        // UserAddress as null.
        val fields = addressSpec.fieldStates.keys
        val values = fields.associateWith { valueOf(it) }
        // On a local failure nothing is sent: the invalid fields are marked, and their names are
        // tracked as INVALID_LOCAL.
        if (!addressSpec.validateAll(values)) {
            hasErrors = true
            val invalid = fields.filter { !addressSpec.isValid(it) }
            invalid.forEach { showError(it, addressSpec.errors[it]) }
            viewModel.track(AnalyticsEvent.SCREEN_CHECKOUT_ADDRESS_ERRORS, AnalyticsProperty.INVALID_LOCAL, invalid.map { it.name })
            return
        }
        val split = addressSpec.format.splitsStreet
        // The street comes from STREET_NAME when that field has a value, else from ADDRESS_LINE1.
        val street = values[AddressField.STREET_NAME] ?: values[AddressField.ADDRESS_LINE1]
        val houseNumber = values[AddressField.HOUSE_NUMBER]?.trim()
        // A blank addition becomes null. For example, street "Main" with number "12" gives
        // address1 "Main 12", and adding "B" gives "Main 12 B".
        val addition = values[AddressField.HOUSE_NUMBER_ADDITION]?.trim()?.takeIf { it.isNotEmpty() }
        // Spaces are removed from the phone ("6 12 34" becomes "61234") and the postal code is
        // uppercased ("1017ab" becomes "1017AB"). The id is that of the first stored address of
        // this type, or null when there is none.
        val address = UserAddress(
            name = values[AddressField.NAME]?.trim(),
            email = values[AddressField.EMAIL]?.trim(),
            phoneCountryCode = values[AddressField.PHONE_COUNTRY_CODE]?.trim(),
            phone = values[AddressField.PHONE_NUMBER]?.replace(" ", ""),
            address1 = if (split) listOfNotNull(street?.trim(), houseNumber, addition).joinToString(" ") else street?.trim(),
            address2 = values[AddressField.ADDRESS_LINE2]?.trim()?.takeIf { it.isNotEmpty() },
            city = values[AddressField.CITY]?.trim(),
            state = values[AddressField.STATE],
            postalCode = values[AddressField.POSTAL_CODE]?.trim()?.uppercase(),
            country = countryCode,
            streetName = if (split) street?.trim() else null,
            houseNumber = if (split) houseNumber else null,
            houseNumberAddition = if (split) addition else null,
            userAddressType = addressType ?: AddressType.HOME,
            userAddressId = userAddresses?.firstOrNull()?.userAddressId,
        )
        updateAddress(address)
    }

    fun updateAddress(address: UserAddress) {
        // Kept so that discardAddress can resend the same address after a warning.
        userAddress = address
        // The popup stays up until onAddressSaved or onErrorEvent hides it.
        loadingPopup.show(binding.root)
        viewModel.updateAddress(address)
    }

    fun onCancelClicked() {
        hideKeyboard()
        // Leaves the screen through the activity's back handling.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /** Asks before deleting the stored address of this type. */
    fun deleteAddress() = FragmentClickAction(this, 2).invoke(null)

    /** The user chose to correct the doubtful fields: they stay marked until changed. */
    fun retryAddress() {
        // With showViolations on, each field the user corrects drops its violation in
        // validateField.
        showViolations = true
        violations = (doubtfulViolations.orEmpty() + invalidViolations.orEmpty()).toMutableList()
        refreshViolations()
        // Focuses the first violation's view; phone and state violations have no view, so nothing
        // is focused.
        violations?.firstOrNull()?.field?.let { viewFor(it)?.editText?.requestFocus() }
    }

    /** The user kept the address as entered despite the doubtful fields. */
    fun discardAddress(addressId: String?) {
        // Tracked before the check for an entered address, so the event is sent even when nothing
        // follows.
        viewModel.eventTrackingManager.trackEvent(AnalyticsEvent.ACTION_IGNORE_INPUT_WARNING)
        val entered = userAddress ?: return
        // Without an id, the address goes back through updateAddress; with one, it is saved under
        // that id, and onAddressSaved runs straight after the save call.
        if (addressId == null) {
            updateAddress(entered)
            return
        }
        viewModel.saveAddress(entered.copy(userAddressId = addressId))
        onAddressSaved()
    }

    fun onAddressSaved() {
        loadingPopup.hide()
        hasErrors = false
        // onCancelClicked needs the activity, so it runs only while the fragment is attached.
        if (isAdded) onCancelClicked()
    }

    fun onAddressTypeChanged() {
        refreshAddressForm()
    }

    fun onCountrySelected() {
        // The new spec only replaces the old one; field visibility changes only when refreshFields
        // or refreshAddressForm runs next.
        addressSpec = AddressSpec(AddressFormats.create(formatSource), addressFieldSpecs, requireContext())
    }

    fun onErrorEvent(error: Any?) {
        loadingPopup.hide()
        viewModel.reset()
        ((error as? Pair<*, *>)?.first as? Throwable)?.let { AppUtils.showError(requireContext(), it) }
    }

    fun setProvinceName(name: String?) {
        stateValue = name
        // A null name clears stateValue without checking the field or clearing its error.
        if (name != null) validateField(AddressField.STATE)
    }

    fun setStateCode(code: String?) = setProvinceName(code)

    /** Lists the provinces of Italy or Spain; picking one fills the province field. */
    fun showProvincePicker() {
        val country = countryCode ?: return
        // Does nothing when there is no country or no province list for it.
        val provinces = Provinces.provincesForCountry(country) ?: return
        isPickingState = true
        // Held through a WeakReference, so the view model does not keep this fragment alive.
        viewModel.addressForm = WeakReference(this)
        // Each label reads "Name (AB)", built from the province's name and abbreviation.
        val labels = provinces.map { "${it.name} (${it.abbreviation})" }.toTypedArray()
        dialog = AlertDialog.Builder(requireContext())
            .setItems(labels) { picker, index ->
                val province = provinces[index]
                // Afterwards, exactly one province is marked as selected.
                provinces.forEach { it.isSelected = it === province }
                binding.stateInput.text = labels[index]
                binding.summaryView.text = labels[index]
                // For Italy the abbreviation is stored, and for other countries the name; a pick
                // of "Milano (MI)" would store "MI".
                setProvinceName(if (country == "IT") province.abbreviation else province.name)
                // Picking marks the form's reported violations again.
                refreshViolations()
                isPickingState = false
                picker.dismiss()
            }
            .setOnCancelListener { isPickingState = false }
            .show()
    }

    override fun onDestroyView() {
        // The dialog is dismissed before the view is destroyed, so it does not outlive the view.
        dialog?.dismiss()
        dialog = null
        isPickingState = false
        super.onDestroyView()
    }

    companion object {
        const val ARG_ADDRESS_TYPE = "addressType"
        const val ARG_COUNTRY = "countryCode"

        @JvmStatic
        fun newInstance(addressType: AddressType?, countryCode: String? = null) = XmlCheckoutAddressFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_ADDRESS_TYPE, addressType?.name)
                putString(ARG_COUNTRY, countryCode)
            }
        }
    }
}
