package moneysaved

/** The money-saved screen as its list's scroll listener sees it. */
interface MoneySavedContract {
    /** Shows the label of the month at [position] of the monthly list. */
    fun updateMagicBagLabel(position: Int)
}
