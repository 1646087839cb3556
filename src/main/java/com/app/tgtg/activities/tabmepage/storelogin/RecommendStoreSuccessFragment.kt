/*
 * Thanks the user once a recommendation is done. Its close button sets RESULT_OK on the hosting
 * activity and finishes it, which ends the whole store flow at once instead of going back through
 * its screens.
 */
package com.app.tgtg.activities.tabmepage.storelogin

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.storelogin.StoreLoginBaseFragment
import com.app.tgtg.R
import extensions.setDebouncedClickListener

/** Thanks the user for a recommendation; closing it leaves the store flow. */
class RecommendStoreSuccessFragment : StoreLoginBaseFragment(R.layout.recommend_store_success) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<View>(R.id.recommendStoreClose).setDebouncedClickListener {
            // The result is set before finish() so that the caller receives it.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }
}
