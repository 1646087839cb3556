package app.jobs.discover

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.testing.Backend
import app.userstate.AppPreferences
import app.util.NavigationTab
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.item.LatLngInfo
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ProbeTest {
    @get:Rule val backend = Backend()

    @Test
    fun probe() {
        backend.signIn("d@example.com")
        AppPreferences.setSearchMode("Selected location")
        AppPreferences.setLocation(LatLngInfo(55.6800, 12.5800))
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("DESTINATION", NavigationTab.valueOf(System.getProperty("tab", "BROWSE")))
        val a = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        for (i in 0 until 80) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        val vm = androidx.lifecycle.ViewModelProvider(a.supportFragmentManager.findFragmentByTag("BROWSE")!!)[app.itemlist.ItemListViewModel::class.java]
        println("ITEMS " + vm.itemsLiveData.value + "\nERR " + vm.errorLiveData.value?.peekContent() + "\nSPIN " + vm.loadingSpinnerState.value + " page " + vm.currentPage + " loc " + vm.location)
        dump(a.window.decorView, "")
    }

    private fun dump(v: View, ind: String) {
        if (!v.isShown) return
        println(ind + v.javaClass.simpleName + " " + (try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" }) + " " + ((v as? TextView)?.text ?: ""))
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$ind ")
    }
}
