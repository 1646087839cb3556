package app.discover3

import app.injection.InjectingFragment

/** The base of the Discover tab's child screens (search): their @Inject fields are filled on attach. */
abstract class BaseFragment : InjectingFragment()
