package injectors

import app.badge.Callbackable
import app.terms.ui.TermsAccessComponent

/** The activity component answers for every activity, those two included. */
interface ActivityInjector : Callbackable, TermsAccessComponent
