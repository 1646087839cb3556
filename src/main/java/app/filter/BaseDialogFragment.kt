package app.filter

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The filter sheet's base: a bottom sheet whose view models come from the host activity's DI. */
abstract class BaseDialogFragment : BottomSheetDialogFragment()
