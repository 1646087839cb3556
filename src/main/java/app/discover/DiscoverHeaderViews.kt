package app.discover

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.databinding.ButtonsBindingBase

// The Discover header's views in ButtonsBindingBase's slots (the discover_header_row layout).
internal val ButtonsBindingBase.btnChangeLocation: Button get() = primaryButton
internal val ButtonsBindingBase.btnFollowOnInsta: Button get() = secondaryButton
internal val ButtonsBindingBase.instaTitle: TextView get() = subtitleView
internal val ButtonsBindingBase.instaDescription: TextView get() = actionView
internal val ButtonsBindingBase.instaLine: View get() = divider
internal val ButtonsBindingBase.instaIcon: ImageView get() = imageView

// The pricing card header's views in ButtonBarBinding's slots (variant 3).
internal val app.databinding.ButtonBarBinding.title: View get() = label
