package app.ui

import androidx.viewbinding.ViewBinding

/** A binding of a layout's views, handed to listeners that serve several layouts. */
interface LayoutBinding : ViewBinding
