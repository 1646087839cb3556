package injectors

import app.checkout.HiltAltFragmentInjector
import app.checkout.HomeScreens
import app.fragment.NotificationSettingsComponent
import app.injection.FragmentInjector
import app.items.ui.CharityOrderDetailContinuation
import app.orderconfirmation.LocationPickerFragment
import app.payment.dialog.StoredCreditCard

/** The fragment component answers for every fragment base, these included. */
interface FragmentHelper :
    NotificationSettingsComponent,
    CharityOrderDetailContinuation,
    HomeScreens,
    HiltAltFragmentInjector,
    StoredCreditCard,
    FragmentInjector,
    LocationPickerFragment
