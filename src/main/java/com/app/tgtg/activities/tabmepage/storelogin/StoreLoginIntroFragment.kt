/*
 * Shows the store flow's first screen with three buttons that share one click listener class. The
 * listener is told which button was pressed by a number: 0 for sign up, 1 for switch mode and 2
 * for recommend. Swapping these numbers swaps what the buttons do.
 */
package com.app.tgtg.activities.tabmepage.storelogin

import android.os.Bundle
import android.view.View
import app.storelogin.StoreLoginBaseFragment
import app.storelogin.StoreLoginIntroClickListener
import com.app.tgtg.R
import extensions.setDebouncedClickListener

/** The first store screen: sign a store up, switch to store mode, or recommend a store. */
class StoreLoginIntroFragment : StoreLoginBaseFragment(R.layout.store_login_intro) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<View>(R.id.storeLoginSignUp).setDebouncedClickListener(StoreLoginIntroClickListener(this, 0))
        view.requireViewById<View>(R.id.storeLoginSwitchMode).setDebouncedClickListener(StoreLoginIntroClickListener(this, 1))
        view.requireViewById<View>(R.id.storeLoginRecommend).setDebouncedClickListener(StoreLoginIntroClickListener(this, 2))
    }
}
