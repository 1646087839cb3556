package app.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The app's base for fragments shown as a modal bottom sheet. */
abstract class BottomSheetFragment : BottomSheetDialogFragment()
