package app.discover2

import android.view.View
import android.view.ViewGroup
import app.databinding.ButtonBarBinding

// A city guide card's views in ButtonBarBinding's slots (the city_guide_item layout).
internal val ButtonBarBinding.rootView: ViewGroup get() = rootGroup
internal val ButtonBarBinding.ivCity: View get() = container
