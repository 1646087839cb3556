package app.store.view

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The store preview's bottom-sheet base: a material bottom sheet dialog. */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment()
