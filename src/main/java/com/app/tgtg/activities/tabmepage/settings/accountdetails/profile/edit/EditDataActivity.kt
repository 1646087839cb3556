/*
 * Edits a single profile field chosen by the "DATA" argument in the view model. onCreate inflates
 * the layout and binds each child view, failing at once if one is missing. It then routes six
 * view-model streams, the toolbar buttons and the email buttons to EditDataCallback instances.
 * Next it hides every optional view and shows only those the field needs, storing the starting
 * values in the view model. Typing runs onInputChanged, which shows the save action only when the
 * input differs from those values. submit writes the new value, directly or through
 * ProfileFieldUpdate, and calls saveProfile.
 */
package com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.badge.InjectableActivity
import app.databinding.EditDataBinding
import app.email.ProfileAction
import app.email.ProfileField
import app.email.ProfileTrigger
import app.payment.dialog.LoadingPopupWindow
import app.profileedit.CountryAdapter
import app.profileedit.DietaryPreferencesAdapter
import app.profileedit.EditDataCallback
import app.profileedit.EditDataViewModel
import app.profileedit.EditorActionListener
import app.profileedit.GenderAdapter
import app.profileedit.ProfileFieldUpdate
import com.app.tgtg.R
import com.app.tgtg.model.remote.Country
import com.app.tgtg.model.remote.user.requests.DietaryPreferences
import com.app.tgtg.model.remote.user.requests.UserGender
import extensions.setDebouncedClickListener
import java.util.Locale

/**
 * Edits one profile field, the ProfileField handed in as "DATA": the name, the email (with its
 * verification), the phone number, the country, the gender or the diet. Saving closes the screen
 * with result 1004.
 */
class EditDataActivity : InjectableActivity(27) {

    /**
     * Assigned in onCreate before any listener is attached; any earlier access throws.
     */
    lateinit var binding: EditDataBinding

    val viewModel: EditDataViewModel
        /**
         * The JVM name viewModel keeps this getter from clashing with the explicit getViewModel()
         * below, since both would otherwise compile to the same method.
         */
        @JvmName("viewModel") get() = viewModelLazy.value

    /**
     * The getter above reads this only when called, so declaring it afterwards does no harm.
     */
    private val viewModelLazy = viewModels<EditDataViewModel>()

    fun getViewModel(): EditDataViewModel = viewModel

    /**
     * Hidden in onDestroy so the popup does not outlive the activity.
     */
    var loadingPopup: LoadingPopupWindow? = null

    /**
     * Stays null until the user taps a gender; while it is null, submit saves nothing, even if the
     * user already had a gender.
     */
    private var pickedGender: UserGender? = null

    /**
     * Read fresh on each access. A missing argument gives null, which closes the screen in
     * onCreate and makes submit a no-op; a value of another type makes the cast throw.
     */
    private val field: ProfileField?
        get() = viewModel.arguments.get("DATA") as ProfileField?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_edit_data, null, false) as ViewGroup
        // findViewById returning null becomes an exception that names the missing resource, so a
        // layout without one of these ids fails on open rather than later.
        fun child(id: Int): View = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // The arguments are positional and must stay in the order of EditDataBinding's constructor
        // parameters.
        binding = EditDataBinding(
            root,
            child(R.id.editDataToolbar), child(R.id.editDataBack), child(R.id.editDataTitle), child(R.id.editDataSave),
            child(R.id.editDataFirstInput), child(R.id.editDataSecondInput), child(R.id.editDataEmail),
            child(R.id.editDataVerifyEmailLayout), child(R.id.editDataVerifyEmailText), child(R.id.editDataVerifyEmailRetry),
            child(R.id.editDataCancelEmail), child(R.id.editDataError), child(R.id.editDataChoices), child(R.id.editDataClear),
            child(R.id.editDataPopupAnchor),
        )
        setContentView(root)

        // LiveData observers bound to this activity deliver only while it is started and are
        // removed when it is destroyed.
        viewModel.saving.observe(this, Observer(EditDataCallback(this, 0)))
        viewModel.emailChange.observe(this, Observer(EditDataCallback(this, 1)))
        viewModel.loading.observe(this, Observer(EditDataCallback(this, 2)))
        viewModel.error.observe(this, Observer(EditDataCallback(this, 3)))
        viewModel.emailEnabled.observe(this, Observer(EditDataCallback(this, 4)))
        viewModel.done.observe(this, Observer(EditDataCallback(this, 5)))

        binding.toolbar.ibAction.setDebouncedClickListener(EditDataCallback(this, 8))
        binding.toolbar.ibBack.setDebouncedClickListener(EditDataCallback(this, 10))
        binding.verifyEmailRetry.setDebouncedClickListener(EditDataCallback(this, 11))
        binding.cancelEmailBtn.setDebouncedClickListener(EditDataCallback(this, 12))
        // All three text fields share the same editor-action listener.
        binding.firstInput.setOnEditorActionListener(EditorActionListener(this, 0))
        binding.secondInput.setOnEditorActionListener(EditorActionListener(this, 0))
        binding.emailField.setOnEditorActionListener(EditorActionListener(this, 0))

        // Everything optional starts hidden, so each branch below only has to show what its field
        // uses.
        for (view in listOf(binding.firstInput, binding.secondInput, binding.emailField, binding.verifyEmailLayout, binding.choiceList, binding.clearButton)) {
            view.visibility = View.GONE
        }
        val user = viewModel.userRepository.getUserData()
        when (field) {
            ProfileField.NAME -> {
                // The name splits at the first space only. "Ana Maria Lopez" becomes "Ana" and
                // "Maria Lopez", and "Ana" alone gives an empty second part. A null name gives two
                // empty parts, and "Ana  Lopez" keeps a leading space in " Lopez".
                val parts = (user.name ?: "").trim().split(" ", limit = 2)
                viewModel.initialFirstValue = parts[0]
                viewModel.initialSecondValue = parts.getOrElse(1) { "" }
                // showInput sets the text before adding its watcher, so the prefill does not run
                // onInputChanged.
                showInput(binding.firstInput, viewModel.initialFirstValue)
                showInput(binding.secondInput, viewModel.initialSecondValue)
            }
            ProfileField.EMAIL -> {
                // Unlike NAME and PHONE, no starting value is set here; prefillEmail sets
                // originalValue.
                initEmailSection()
                viewModel.checkEmailStatus(ProfileTrigger.ON_CREATE_ACTIVITY)
            }
            ProfileField.PHONE -> {
                viewModel.initialFirstValue = user.phoneNumber ?: ""
                showInput(binding.firstInput, viewModel.initialFirstValue)
                // The clear button is only offered when a number is stored.
                if (!user.phoneNumber.isNullOrEmpty()) showClear(9)
            }
            ProfileField.COUNTRY -> {
                viewModel.originalValue = user.country
                // One entry per ISO country code, named in the default locale and sorted by that
                // name, so the order follows the user's language.
                val countries = ArrayList(Locale.getISOCountries().map { Country(it, Locale("", it).displayCountry) }
                    .sortedBy { it.displayName })
                binding.choiceList.adapter = CountryAdapter(this, countries, user.country, EditDataCallback(this, 15))
                binding.choiceList.visibility = View.VISIBLE
            }
            ProfileField.GENDER -> {
                viewModel.gender = user.gender
                // The pick is recorded before it is forwarded, because submit reads pickedGender
                // rather than the adapter.
                binding.choiceList.adapter = GenderAdapter(this, UserGender.values(), user.gender) {
                    pickedGender = it
                    EditDataCallback(this, 6).invoke(it)
                }
                binding.choiceList.visibility = View.VISIBLE
                if (user.gender != null) showClear(13)
            }
            ProfileField.DIETARY -> {
                viewModel.dietaryPreferences = user.dietaryPreferences
                binding.choiceList.adapter = DietaryPreferencesAdapter(this, DietaryPreferences.values(), user.dietaryPreferences, EditDataCallback(this, 7))
                binding.choiceList.visibility = View.VISIBLE
                if (user.dietaryPreferences != null) showClear(14)
            }
            // A missing field closes the screen; nothing else in onCreate runs after this branch.
            null -> finish()
        }
    }

    /**
     * Called once per input from onCreate; each call adds another watcher.
     */
    private fun showInput(input: android.widget.EditText, value: String) {
        input.setText(value)
        input.visibility = View.VISIBLE
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) = onInputChanged(s)
        })
    }

    private fun showClear(callbackId: Int) {
        binding.clearButton.visibility = View.VISIBLE
        binding.clearButton.setDebouncedClickListener(EditDataCallback(this, callbackId))
    }

    /**
     * This decides whether the save action shows. With initial "Ana"/"Lopez", changing the second
     * part to "Lopes" shows it, and blanking either part hides it. For PHONE any difference
     * counts, including clearing the number. For other fields the text must be non-blank and
     * differ from originalValue. INVISIBLE keeps the action's space in the toolbar.
     */
    private fun onInputChanged(text: Editable) {
        // Any edit hides the previous error.
        binding.errorText.visibility = View.GONE
        val first = binding.firstInput.text.toString()
        val second = binding.secondInput.text.toString()
        val changed = when (field) {
            ProfileField.NAME -> first.isNotBlank() && second.isNotBlank() &&
                (first != viewModel.initialFirstValue || second != viewModel.initialSecondValue)
            ProfileField.PHONE -> first != viewModel.initialFirstValue
            else -> text.isNotBlank() && text.toString() != viewModel.originalValue
        }
        binding.toolbar.ibAction.visibility = if (changed) View.VISIBLE else View.INVISIBLE
    }

    fun prefillEmail(email: String) {
        // originalValue is updated before setText, because setText fires the email watcher added
        // in initEmailSection.
        viewModel.originalValue = email
        binding.emailField.setText(email)
    }

    fun initEmailSection() {
        binding.emailField.visibility = View.VISIBLE
        binding.emailField.isEnabled = true
        binding.emailField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) = EditDataCallback(this@EditDataActivity, 15).invoke(s.toString())
        })
    }

    fun resetEmailSection() {
        binding.verifyEmailLayout.visibility = View.GONE
        binding.errorText.visibility = View.GONE
        // Clearing the field also fires the email watcher with an empty string.
        binding.emailField.text.clear()
    }

    /** Starts a change to [email] when it is a valid address other than the current one. */
    fun verifyEmail(email: String) {
        val address = email.trim()
        if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
            binding.errorText.setText(R.string.feedback_message)
            binding.errorText.visibility = View.VISIBLE
            return
        }
        binding.errorText.visibility = View.GONE
        // Re-entering the current address asks for the status again instead of requesting a
        // change.
        if (address == viewModel.originalValue) {
            viewModel.checkEmailStatus(ProfileTrigger.ON_CREATE_ACTIVITY)
            return
        }
        viewModel.draftEmail = address
        viewModel.changeEmail(address, ProfileAction.PENDING_EMAIL_INFO)
    }

    /** Saves what was typed or picked for this screen's field. */
    fun submit() {
        val user = viewModel.userRepository.getUserData()
        when (field) {
            ProfileField.NAME -> {
                // The trimmed parts are joined with one space, so " Ana " and "Lopez" give "Ana
                // Lopez".
                val name = binding.firstInput.text.toString().trim() + " " + binding.secondInput.text.toString().trim()
                ProfileFieldUpdate(viewModel, name, 0).run()
                viewModel.saveProfile { }
            }
            // Saving the email writes no value here; it rechecks the email status as a user
            // action.
            ProfileField.EMAIL -> viewModel.checkEmailStatus(ProfileTrigger.USER_ACTION)
            ProfileField.PHONE -> {
                val phoneNumber = binding.firstInput.text.toString().trim()
                // isValidPhoneNumber answers true for a number that is not valid.
                if (app.util.AppUtils.isValidPhoneNumber(phoneNumber)) {
                    binding.errorText.setText(R.string.checkout_address_error_phone)
                    binding.errorText.visibility = View.VISIBLE
                    return
                }
                // The trimmed number is written onto the user object returned by getUserData.
                user.phoneNumber = phoneNumber
                viewModel.saveProfile { }
            }
            ProfileField.COUNTRY -> {
                val adapter = binding.choiceList.adapter as CountryAdapter
                // With no country selected, nothing is saved.
                val iso = adapter.selectedIso ?: return
                ProfileFieldUpdate(viewModel, iso, 1).run()
                viewModel.saveProfile { }
            }
            ProfileField.GENDER -> {
                user.gender = pickedGender ?: return
                viewModel.saveProfile { }
            }
            ProfileField.DIETARY -> {
                // The cast holds because only the DIETARY branch of onCreate installs this
                // adapter.
                user.dietaryPreferences = (binding.choiceList.adapter as DietaryPreferencesAdapter).selectedDietary
                viewModel.saveProfile { }
            }
            null -> Unit
        }
    }

    override fun onDestroy() {
        // The popup is hidden before the activity's window goes away.
        loadingPopup?.hide()
        super.onDestroy()
    }
}
