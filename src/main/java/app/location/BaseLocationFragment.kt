package app.location

import app.injection.InjectingFragment

/** The location picker's DI base: the picker's @Inject fields are filled when it is attached. */
abstract class BaseLocationFragment : InjectingFragment()
