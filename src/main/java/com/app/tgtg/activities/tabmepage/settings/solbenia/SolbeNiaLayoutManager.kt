/*
 * A LinearLayoutManager, vertical by default, for SolbeNiaActivity's list; it changes only the
 * default item layout params.
 */
package com.app.tgtg.activities.tabmepage.settings.solbenia

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SolbeNiaLayoutManager(context: Context) : LinearLayoutManager(context) {

    // items fill the list's width and wrap their content's height
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        // RecyclerView uses these for child views added without RecyclerView layout params.
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
