/*
 * Shows the favourites list. On create, the screen shows a loading window, wires two click
 * handlers into the adapter, and starts four collectors that tie view-model state to this
 * activity. Each resume turns isLoading on and fetches the data again in the view model's scope,
 * so the list reloads whenever the screen returns to the front.
 */
package com.app.tgtg.activities.seltaria.favorites

import android.os.Bundle
import android.widget.ImageButton
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.badge.InjectableActivity
import app.databinding.BrowseBinding
import extensions.Extensions
import app.seltaria.favorites.BucketCollector
import app.seltaria.favorites.CloseCollector
import app.seltaria.favorites.FetchBucketCoroutine
import app.seltaria.favorites.SeltaRiaAdapter
import app.seltaria.favorites.SeltaRiaFavoriteConsumer
import app.seltaria.favorites.SeltaRiaFavoritesViewModel
import app.seltaria.favorites.ItemsCollector
import app.seltaria.favorites.LoadingCollector
import app.coroutines.CoroutineLauncher
import app.payment.dialog.LoadingPopupWindow
import app.util.AppUtils as StatusBars

class SeltaRiaFavoritesListActivity : InjectableActivity(3) {

  lateinit var binding: BrowseBinding
  val viewModel by viewModels<SeltaRiaFavoritesViewModel>()
  /**
   * The window is created lazily on first access, which is the show call in onCreate, after
   * binding exists.
   */
  private val loadingWindow by lazy { (LoadingPopupWindow(this@SeltaRiaFavoritesListActivity)) }

  /** The loading window, shown while the view model loads. */
  val popupWindow: LoadingPopupWindow get() = loadingWindow
  val adapter = SeltaRiaAdapter()
  /**
   * The callback is enabled from the start, so back always finishes the activity. The on-screen
   * back button goes through the same dispatcher.
   */
  private val callback =
    object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        finish()
      }
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = BrowseBinding.inflate(layoutInflater)
    setContentView(binding.root)
    StatusBars.setStatusBarStyle(window, this@SeltaRiaFavoritesListActivity, 2131099685, true)
    updateContentInsets()

    onBackPressedDispatcher.addCallback(callback)

    loadingWindow.show(binding.root)

    (binding.backButton as ImageButton).setOnClickListener { onBackPressedDispatcher.onBackPressed() }

    // Both listeners use the same consumer type and differ only by the second argument.
    adapter.itemClickListener = SeltaRiaFavoriteConsumer(this, 0)
    adapter.favoriteClickListener = SeltaRiaFavoriteConsumer(this, 1)
    (binding.recyclerView as RecyclerView).setAdapter(adapter)

    // All four collectors run in the activity's lifecycle scope, so they are cancelled when the
    // activity is destroyed.
    CoroutineLauncher.launch(Extensions.lifecycleScope(this), null, null, BucketCollector(viewModel, this@SeltaRiaFavoritesListActivity, null), 3)
    CoroutineLauncher.launch(Extensions.lifecycleScope(this), null, null, ItemsCollector(viewModel, this@SeltaRiaFavoritesListActivity, null), 3)
    CoroutineLauncher.launch(Extensions.lifecycleScope(this), null, null, LoadingCollector(viewModel, this@SeltaRiaFavoritesListActivity, null), 3)
    CoroutineLauncher.launch(Extensions.lifecycleScope(this), null, null, CloseCollector(viewModel, this@SeltaRiaFavoritesListActivity, null), 3)
  }

  override fun onResume() {
    super.onResume()
    // The flag is set before the fetch starts, so the loading state is on for later resumes too.
    // The fetch runs in viewModelScope and outlives a configuration-change recreation.
    viewModel.isLoading.value = true
    CoroutineLauncher.launch(viewModel.viewModelScope, null, null, FetchBucketCoroutine(viewModel, null), 3)
  }
}
