/*
 * Shows a layout and places a new location picker fragment into its map container. It sets a black
 * status bar and calls the window setup. Permission results go straight to the superclass without
 * any handling here.
 */
package com.app.tgtg.activities.locationpicker

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import app.badge.InjectableActivity
import app.location.LocationPickerFragment
import app.util.AppUtils
import com.app.tgtg.R

class LocationPickerActivity : InjectableActivity(8) {

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.location_picker_act)
        AppUtils.setStatusBarStyle(this.getWindow(), this, R.color.black, true)
        setUpWindow()
        // The replace runs on every onCreate, so after the activity is recreated, a new fragment
        // replaces whatever fragment the system restored into the container.
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.fl_map_home_container,
            LocationPickerFragment(), null
        )
        transaction.commit()
    }
}
