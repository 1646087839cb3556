package app.survey

import app.helpdesk.HelpBaseFragment

/** A help center screen that asks the user to pick among the current request's questions. */
abstract class SurveyFragment : HelpBaseFragment()
