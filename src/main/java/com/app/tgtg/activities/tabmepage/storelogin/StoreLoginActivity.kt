/*
 * Hosts the store flow's fragments in a navigation host and builds the navigation graph in code,
 * picking the start screen from intent extras. onCreate inflates the layout into a hand-built
 * binding and sets it as content. It then finds or creates the NavHostFragment and assigns the
 * graph, which needs that host attached. Fragments read viewPagerIndicator, which stays null until
 * the binding is set.
 */
package com.app.tgtg.activities.tabmepage.storelogin

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.databinding.ButtonBarBinding
import app.notifications.settings.ActivityInjectorBase
import app.userstate.AppViewModelFactory
import com.app.tgtg.R

/**
 * The store side of the app: sign a store up, switch to store mode, or recommend a store. Opened
 * with "GO_TO_RECOMMEND_STORE" or "GO_TO_STORE_SIGNUP_WEB" it starts on that screen.
 */
class StoreLoginActivity : ActivityInjectorBase(4) {

    /**
     * lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Set in onCreate before setContentView. viewPagerIndicator checks isInitialized, so readers
     * that come earlier get null instead of an exception.
     */
    lateinit var binding: StoreLoginBinding

    /** The strip under the toolbar that marks the flow's screens; the screens set up the toolbar only when it is there. */
    val viewPagerIndicator: View?
        get() = if (::binding.isInitialized) binding.pageIndicator else null

    /**
     * Holds the layout's four views, found with requireViewById, which throws if an id is missing
     * from the layout.
     */
    class StoreLoginBinding(val root: LinearLayout, val toolbar: ButtonBarBinding, val pageIndicator: View, val navHost: FrameLayout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.store_login_activity, null, false) as LinearLayout
        binding = StoreLoginBinding(
            root,
            ButtonBarBinding.bind(root.requireViewById(R.id.storeLoginToolbar)),
            root.requireViewById(R.id.storeLoginPageIndicator),
            root.requireViewById(R.id.storeLoginNavHost),
        )
        setContentView(root)

        /**
         * After a configuration change the fragment manager restores the existing host, so a new
         * one is made only on first creation. commitNow attaches it at once, so its navController
         * can be used on the lines below.
         */
        val navHost = supportFragmentManager.findFragmentById(R.id.storeLoginNavHost) as NavHostFragment?
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.storeLoginNavHost, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        /**
         * The first matching extra wins. With both extras true the flow starts on the recommend
         * form, and with neither it starts on the intro.
         */
        val start = when {
            intent.getBooleanExtra("GO_TO_RECOMMEND_STORE", false) -> R.id.recommendStoreFragment
            intent.getBooleanExtra("GO_TO_STORE_SIGNUP_WEB", false) -> R.id.storeSignUpFragment
            else -> R.id.recommendStoreIntroFragment
        }
        val navController = navHost.navController
        /**
         * Setting the graph opens its start destination. A destination id used for navigation must
         * be registered here, or navigating to it throws.
         */
        navController.graph = navController.createGraph(R.id.storeLoginNavGraph, start) {
            fragment<StoreLoginIntroFragment>(R.id.recommendStoreIntroFragment)
            fragment<StoreSignupFragmentWeb>(R.id.storeSignUpFragment)
            fragment<RecommendStoreFragment>(R.id.recommendStoreFragment)
            fragment<RecommendStoreSuccessFragment>(R.id.recommendStoreSuccessFragment)
            fragment<RecommendStoreFragmentWeb>(R.id.recommendStoreSignUpFragment)
        }
    }
}
