/*
 * Abstract RecyclerView.ViewHolder supertype that the binding-based holders below extend.
 */
package app.items.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
