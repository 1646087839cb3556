package app.checkout

/** The checkout bottom sheets injected through [HiltAltFragmentInjector] derive from this. */
abstract class HiltAltFragment : HiltAltFragmentBase()
