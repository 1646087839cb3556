package app.events

import android.os.Parcelable

/** Something a screen's view model asks its fragment to do: open a destination, a screen or a link. */
sealed interface ViewEvent

data class ShowDialogEvent(val destination: Int) : ViewEvent

data class ShowSheetEvent(val destination: Int) : ViewEvent

data class ShowToastEvent(val destination: Int) : ViewEvent

data class ShowMessageEvent(val destination: Int) : ViewEvent

/** Opens the contact form, pre-filled with [entryData]. */
data class ContactUsEvent(val entryData: Parcelable?) : ViewEvent

data class CareerEvent(val url: String) : ViewEvent

data class OpenUrlEvent(val url: String) : ViewEvent

enum class ScreenEvent : ViewEvent {
    ORDER_LIST,
    LEGAL,
    ACCOUNT_DETAILS,
    ACCOUNT_DETAILS_EXPANDED,
    ACCOUNT_DETAILS_EDIT,
}
