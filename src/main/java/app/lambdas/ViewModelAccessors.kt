package app.lambdas

import androidx.lifecycle.ViewModelProvider
import app.solbenia.SolbeNiaViewModel
import app.storelogin.StoreLoginBaseFragment
import app.storelogin.StoreOnboardingViewModel
import com.app.tgtg.activities.tabmepage.settings.solbenia.SolbeNiaActivity

// The screens' view models under the getter names the lambdas call (Kotlin hides a property's getter).

fun SolbeNiaActivity.getViewModel(): SolbeNiaViewModel = viewModel

fun StoreLoginBaseFragment.getViewModel(): StoreOnboardingViewModel = viewModel

fun StoreLoginBaseFragment.getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = defaultViewModelProviderFactory
