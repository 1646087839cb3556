package sheets

/** A sheet state the user tries to move to; the sheet asks whether the change is allowed. */
interface StateChangeTarget
