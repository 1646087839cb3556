package address

import androidx.lifecycle.ViewModel

/** The address screen's view model; it keeps no state of its own. */
class AddressViewModel : ViewModel()
