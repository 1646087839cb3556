package app.checkout

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** R8's name for dismissing the sheet once it is hidden. */
internal fun BottomSheetDialogFragment.o() = dismiss()
