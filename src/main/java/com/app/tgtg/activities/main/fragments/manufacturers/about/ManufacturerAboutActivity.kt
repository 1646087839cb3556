/*
 * Builds the about screen in code: a vertical layout holding a ViewPager2 above a row of back,
 * next and close buttons, each routed to ManufacturerAboutClickListener with codes 0, 1 and 2. The
 * pager's adapter is filled with three fragments, and a page-change callback keeps the buttons in
 * step with the page shown.
 */
package com.app.tgtg.activities.main.fragments.manufacturers.about

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.Q_2
import androidx.viewpager2.widget.ViewPager2
import app.badge.InjectableActivity
import app.ui.about.AboutPagerAdapter
import app.ui.about.AboutQuizCallback
import app.ui.about.AboutQuizFragment
import app.ui.about.AutoRefreshFragment
import app.ui.about.ManufacturerAboutClickListener
import app.ui.about.ScreenRefreshFragment
import com.app.tgtg.R

/**
 * About parcels from manufacturers: two story pages and a quiz, paged with next and back buttons.
 * The quiz's choices are kept in [answers], one per answer card.
 */
class ManufacturerAboutActivity : InjectableActivity(17), AboutQuizCallback {

    /**
     * Holds the views created in onCreate, so code given this activity can reach the pager and
     * buttons.
     */
    class Binding(val root: LinearLayout, val aboutViewPager: ViewPager2, val nextButton: Button, val backButton: Button, val closeButton: Button)

    /**
     * Null until onCreate has built the views.
     */
    var binding: Binding? = null

    /**
     * All entries start false; indexes run from 0 to ANSWER_COUNT - 1, so an index of 5 or more
     * throws.
     */
    val answers = BooleanArray(ANSWER_COUNT)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, Q_2(this, 18))
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val pager = ViewPager2(this)
        val buttons = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
        val views = Binding(root, pager, Button(this), Button(this), Button(this))
        views.backButton.setText(R.string.manufacturer_about_back)
        views.nextButton.setText(R.string.manufacturer_about_next)
        views.closeButton.setText(R.string.manufacturer_about_close)
        views.nextButton.setOnClickListener(ManufacturerAboutClickListener(this, 0))
        views.backButton.setOnClickListener(ManufacturerAboutClickListener(this, 1))
        views.closeButton.setOnClickListener(ManufacturerAboutClickListener(this, 2))
        buttons.addView(views.backButton)
        buttons.addView(views.nextButton)
        buttons.addView(views.closeButton)
        // A height of 0 with weight 1 lets the pager take all the height the button row leaves.
        root.addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        root.addView(buttons)
        binding = views
        setContentView(root)

        // The order of the adds is the page order, so position 2 is the last page.
        val adapter = AboutPagerAdapter(this)
        adapter.fragments.add(ScreenRefreshFragment())
        adapter.fragments.add(AutoRefreshFragment())
        adapter.fragments.add(AboutQuizFragment())
        pager.adapter = adapter
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With three pages the last position is 2: at 0 back is disabled, and at 2 next is
                // gone and close is shown instead.
                val last = position == adapter.itemCount - 1
                views.backButton.isEnabled = position > 0
                views.nextButton.visibility = if (last) android.view.View.GONE else android.view.View.VISIBLE
                views.closeButton.visibility = if (last) android.view.View.VISIBLE else android.view.View.GONE
            }
        })
    }

    companion object {
        const val ANSWER_COUNT = 5
    }
}
