package sharing

import app.payment.dialog.LoadingPopupWindow

/** The fragment's lazily created loading popup, read as its Lazy's value by [ShareObserver]. */
internal val LoadingPopupWindow.value: LoadingPopupWindow get() = this
