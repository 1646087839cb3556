/*
 * Hosts the account details screens in one container view. onCreate inflates the frame layout,
 * hooks up back handling and three observers, and shows AccountDetailsFragment on a fresh start.
 * Later screens, including the address picker opened through the checkout view model's event, are
 * swapped in by showFragment, so binding must be set before that runs.
 */
package com.app.tgtg.activities.tabmepage.settings.accountdetails.profile

import accountdetails.AccountDetailsFragment
import app.model.AddressType
import android.os.Bundle
import androidx.activity.Q_2
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.a_2
import androidx.lifecycle.Observer
import app.badge.InjectableActivity
import app.checkout2.CheckoutViewModel
import app.databinding.FrameContainerBinding
import app.obnedor.callbacks.CallbackDispatcher
import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment
import profile.AccountDetailsObserver
import viewmodel.AccountDetailsViewModel

class AccountDetailsActivity : InjectableActivity(26) {
    lateinit var binding: FrameContainerBinding

    private val viewModel by viewModels<AccountDetailsViewModel>()

    val addressViewModel by viewModels<CheckoutViewModel>()

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started.
     */
    val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher(this, 14)::onActivityResult
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FrameContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Tied to this activity's lifecycle, so it is dropped without an explicit remove in
        // onDestroy.
        onBackPressedDispatcher.addCallback(this, Q_2(this, 28))

        viewModel.toolbarTitle.observe(this, Observer(AccountDetailsObserver(this, 0)))

        addressViewModel.openAddressFragmentEvent.observe(this, Observer(AccountDetailsObserver(this, 1)))
        viewModel.deleteAccountEvent.observe(this, Observer(AccountDetailsObserver(this, 2, viewModel.deleteAccountEvent)))

        // After recreation the fragment manager restores the shown fragments itself, and adding
        // one again would stack a duplicate.
        if (savedInstanceState == null) {
            showFragment(AccountDetailsFragment())
        }
    }

    fun showFragment(fragment: Fragment) {
        a_2(supportFragmentManager).apply {
            f(binding.container.id, fragment, null)
            c(null)
            // enter, exit, pop enter and pop exit animations
            b = 2130772026
            c = 2130772031
            d = 2130772026
            e = 2130772032
        }.i(true, true)
    }

    fun showAddressFragment(userAddressType: AddressType) {
        addressViewModel.apply {
            // Sets the type and clears any earlier selection on the activity-scoped view model
            // before the fragment is created.
            addressType = userAddressType
            selectedAddress = null
        }

        showFragment(XmlCheckoutAddressFragment())
    }
}
