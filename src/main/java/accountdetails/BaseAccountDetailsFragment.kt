package accountdetails

import app.injection.InjectingFragment

/** The account details screens' base: DI through the fragment component. */
abstract class BaseAccountDetailsFragment : InjectingFragment()
