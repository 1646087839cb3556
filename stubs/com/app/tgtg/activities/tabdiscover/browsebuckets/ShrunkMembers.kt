// Library members that the browse-bucket screen calls by their shrunk names.
package com.app.tgtg.activities.tabdiscover.browsebuckets

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** OnBackPressedDispatcher.addCallback */
fun OnBackPressedDispatcher.a(callback: OnBackPressedCallback) = addCallback(callback)

/** LiveData.observe */
fun <T> LiveData<T>.e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

/** RecyclerView.addOnScrollListener */
fun RecyclerView.k(listener: RecyclerView.OnScrollListener) = addOnScrollListener(listener)

/** LinearLayoutManager.findFirstVisibleItemPosition */
fun LinearLayoutManager.R0(): Int = findFirstVisibleItemPosition()

/** LinearLayoutManager.findLastVisibleItemPosition */
fun LinearLayoutManager.S0(): Int = findLastVisibleItemPosition()
