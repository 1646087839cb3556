/*
 * Builds the account details screen. onCreateView inflates the layout and looks up every required
 * child view into a DonationBinding, throwing if any is missing. onViewCreated then wires
 * observers, a Compose tooltip, click handlers for each profile row, and a coroutine that applies
 * window insets. viewModelLazy resolves the view model, which holds the user repository; onStart
 * pushes the editable user into its LiveData and onResume refreshes the email row's breadcrumb.
 * The helper classes share the binding, which is null outside the view's lifetime because
 * onDestroyView clears it, so they must only run while the view exists.
 */
package accountdetails

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.BirthDateSaveCallback
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import callbacks.FragmentObserver
import app.checkout.LambdaFactory
import extensions.ViewExtensions
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit.EditDataActivity
import com.app.tgtg.customview.MenuItemView
import androidx.compose.ui.platform.ViewCompositionStrategy
import composeui.ComposableContent
import app.coroutines.CoroutineLauncher
import app.databinding.DonationBinding
import app.lifecycle.ObserverWrapper
import app.email.ProfileField
import app.viewmodel.ViewModelLambda
import app.badge.ScreenRenderer
import app.ui.util.ButtonComposable
import app.util.ActivityTransitions
import app.util.AppUtils
import viewmodel.AccountDetailsViewModel
import viewmodel.UpdateUserCoroutine
import views.ViewFinder as ViewLookup

class AccountDetailsFragment : BaseAccountDetailsFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. The !! reads here and in the dialog and
     * date listeners assume the view exists, while InsetsPaddingCollector returns early when this
     * is null.
     */
    var binding: DonationBinding? = null
    /**
     * Resolves AccountDetailsViewModel on first access through the given store, factory and extras
     * providers, then returns that same instance on later reads of viewModel.
     */
    val viewModelLazy = ViewModelLazy(
        AccountDetailsViewModel::class,
        ViewModelLambda(this, 9) as () -> androidx.lifecycle.ViewModelStore,
        ViewModelLambda(this, 10) as () -> androidx.lifecycle.ViewModelProvider.Factory,
        LambdaFactory(this, 27)
    )

    val viewModel: AccountDetailsViewModel
        get() = viewModelLazy.value

    companion object {
        const val DUMMY_INDEX: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_accounts_detail, container, false)
        val layout = view as LinearLayout
        // id always holds the view currently being looked up, so when a lookup fails and the block
        // exits, the exception below can name exactly that resource.
        var id = R.id.birthday
        // Each lookup leaves the run block through return@run at the first missing view. Only when
        // all are found does the method return from inside the block, so reaching the code after
        // it means a required view is absent.
        run {
            val menuItemView1 = ViewLookup.findChild(id, view) as MenuItemView? ?: return@run
            id = R.id.dietary
            val menuItemView2 = ViewLookup.findChild(id, view) as MenuItemView? ?: return@run
            id = R.id.dietarySecondary
            val menuItemView3 = ViewLookup.findChild(id, view) as MenuItemView? ?: return@run
            id = R.id.loyaltyPrograms
            val menuItemView4 = ViewLookup.findChild(id, view) as MenuItemView? ?: return@run
            id = R.id.email
            val menuItemView5 = ViewLookup.findChild(id, view) as MenuItemView? ?: return@run
            id = R.id.emailSecondary
            val menuItemView6 = ViewLookup.findChild(id, view) as MenuItemView? ?: return@run
            id = R.id.facebookAccount
            val menuItemView7 = ViewLookup.findChild(id, view) as MenuItemView? ?: return@run
            id = R.id.gender
            val menuItemView8 = ViewLookup.findChild(id, view) as MenuItemView? ?: return@run
            id = R.id.name
            val menuItemView9 = ViewLookup.findChild(id, view) as MenuItemView? ?: return@run
            id = R.id.nameSecondary
            val menuItemView10 = ViewLookup.findChild(id, view) as MenuItemView? ?: return@run
            id = R.id.phone
            val menuItemView11 = ViewLookup.findChild(id, view) as MenuItemView? ?: return@run
            id = R.id.profileLayout
            val scrollView = ViewLookup.findChild(id, view) as ScrollView? ?: return@run
            id = R.id.profileSettingsTooltip
            val composeView = ViewLookup.findChild(id, view) as ComposeView? ?: return@run
            // Only checked for presence, not kept in the binding
            id = R.id.sub_title_wall_of_food_operation
            ViewLookup.findChild(id, view) as TextView? ?: return@run
            id = R.id.title_wall_of_food_operation
            val textView = ViewLookup.findChild(id, view) as TextView? ?: return@run
            // The inflated root fills the first two arguments; the remaining views are passed
            // positionally, so their order must match the DonationBinding constructor's
            // parameters.
            binding = DonationBinding(
                layout,
                layout,
                menuItemView1,
                menuItemView2,
                menuItemView3,
                menuItemView4,
                menuItemView5,
                menuItemView6,
                menuItemView7,
                menuItemView8,
                menuItemView9,
                menuItemView10,
                menuItemView11,
                scrollView,
                composeView,
                textView
            )
            return layout
        }
        // For example, if R.id.gender is missing, id still holds R.id.gender here and the message
        // names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Shows the email row's breadcrumb when the current user must verify their email or has an
     * email change pending. It is re-evaluated on each resume, for instance after coming back from
     * EditDataActivity.
     */
    override fun onResume() {
        super.onResume()
        val viewBinding = binding!!
        viewBinding.miEmail.setEmailBreadcrumb(
            viewModel.userRepository.currentUser().shouldVerifyEmail ||
                viewModel.userRepository.currentUser().hasActiveEmailChangeRequest
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Re-posts the repository's editable user on every start so the observer registered in
     * onViewCreated redraws the rows with the latest data; postValue delivers later on the main
     * thread, not immediately.
     */
    override fun onStart() {
        super.onStart()
        val model = viewModel
        model.userLiveData().postValue(model.userRepository.editableUser())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userObserver = FragmentObserver(this, 5)
        val activity = getActivity() as AccountDetailsActivity
        // Runs AccountDetailsLoader in the fragment's lifecycle scope; it collects the activity's
        // insets flow and pads the root layout, skipping updates once the binding is null.
        CoroutineLauncher.launch(
            ButtonComposable.lifecycleScopeOf(this),
            null,
            null,
            { AccountDetailsLoader(activity, this@AccountDetailsFragment).load() },
            3
        )
        // Observers are tied to the view lifecycle owner, so they stop when the view is destroyed
        // and are not registered twice when the view is recreated.
        viewModel.userLiveData().observe(getViewLifecycleOwner(), userObserver)
        val errorEvent = viewModel.errorEvent
        val viewLifecycleOwner: LifecycleOwner = getViewLifecycleOwner()
        // Selector 0 makes every error event show the loading-timeout toast.
        val errorHandler = FieldClickHandler(this, 0)
        errorEvent.observe(viewLifecycleOwner, ObserverWrapper(28, errorHandler))
        val viewBinding = binding!!
        val composeView = viewBinding.composeView
        // The Compose tooltip is disposed when the view tree's lifecycle owner is destroyed,
        // matching the binding's lifetime.
        val strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        composeView.setViewCompositionStrategy(strategy)
        val screenRenderer = ScreenRenderer(this, 22)
        composeView.setContent(ComposableContent(true, 580303607, screenRenderer))
        val viewBinding1 = binding!!
        val menuItemView1 = viewBinding1.miDeleteAccount
        // These are the View constants 0 for VISIBLE and 8 for GONE: a business user gives boxFlag
        // 1 and visibility 8, hiding the delete account row, while everyone else keeps it visible.
        var visibility = 0
        var boxFlag = 0
        if (viewModel.userRepository.currentUser().isBusiness) {
            boxFlag = 1
        }
        if (boxFlag != 0) {
            visibility = 8
        }
        menuItemView1.visibility = visibility
        val viewBinding2 = binding!!
        val menuItemView2 = viewBinding2.miName
        // Each row's FieldClickHandler selector picks its action: 1 name, 3 email, 4 phone, 5
        // country, 6 delete account, 7 home, 8 work, 9 other address, 10 gender, 2 dietary.
        ViewExtensions.setDebouncedClickListener(menuItemView2, FieldClickHandler(this, 1))
        val menuItemView3 = viewBinding2.miEmail
        ViewExtensions.setDebouncedClickListener(menuItemView3, FieldClickHandler(this, 3))
        val menuItemView4 = viewBinding2.miPhoneNumber
        ViewExtensions.setDebouncedClickListener(menuItemView4, FieldClickHandler(this, 4))
        val menuItemView5 = viewBinding2.miCountry
        ViewExtensions.setDebouncedClickListener(menuItemView5, FieldClickHandler(this, 5))
        val menuItemView6 = viewBinding2.miBirthday
        // The birthday row alone gets a plain, non-debounced click listener.
        menuItemView6.setOnClickListener(com.adyen.checkout.ui.core.a_2(this, 16))
        val menuItemView7 = viewBinding2.miDeleteAccount
        ViewExtensions.setDebouncedClickListener(menuItemView7, FieldClickHandler(this, 6))
        val menuItemView8 = viewBinding2.miHomeAddress
        ViewExtensions.setDebouncedClickListener(menuItemView8, FieldClickHandler(this, 7))
        val menuItemView9 = viewBinding2.miWorkAddress
        ViewExtensions.setDebouncedClickListener(menuItemView9, FieldClickHandler(this, 8))
        val menuItemView10 = viewBinding2.miOtherAddress
        ViewExtensions.setDebouncedClickListener(menuItemView10, FieldClickHandler(this, 9))
        val menuItemView11 = viewBinding2.miGender
        ViewExtensions.setDebouncedClickListener(menuItemView11, FieldClickHandler(this, 10))
        val menuItemView12 = viewBinding2.miDietary
        ViewExtensions.setDebouncedClickListener(menuItemView12, FieldClickHandler(this, 2))
        val window: Window = requireActivity().window
        val fragmentActivity = requireActivity()
        AppUtils.setSystemBarColor(window, fragmentActivity, R.color.colorDarkIcons, true)
    }

    /**
     * Starts EditDataActivity with the chosen ProfileField under the "DATA" extra, using
     * ActivityTransitions' options; requireActivity throws if the fragment is not attached.
     */
    fun openEditScreen(profileField: ProfileField) {
        val context = requireActivity()
        val intent = Intent(context, EditDataActivity::class.java)
        intent.putExtra("DATA", profileField)
        val options = ActivityTransitions.transitionOptions(context)
        context.startActivity(intent, options)
    }

    /**
     * Writes the new date and clear flag into the editable user, then launches UpdateUserCoroutine
     * in the view model scope with a callback that holds the previous birth date.
     * DialogClickListener sends an empty string with true to clear the date, while
     * BirthDateSetListener sends a yyyy-MM-dd string with null.
     */
    fun saveBirthDate(birthDate: String, clearDateOfBirth: Boolean?) {
        val model = viewModel
        val oldDateOfBirth = model.userRepository.editableUser().birthDate
        model.userRepository.editableUser().birthDate = birthDate
        model.userRepository.editableUser().clearDateOfBirth = clearDateOfBirth
        val onSuccess = BirthDateSaveCallback(26, model, oldDateOfBirth)
        CoroutineLauncher.launch(model.viewModelScope, null, null, UpdateUserCoroutine(model, onSuccess, null), 3)
        // The flag is reset as soon as the update is launched, so later saves start without it.
        model.userRepository.editableUser().clearDateOfBirth = null
    }
}
