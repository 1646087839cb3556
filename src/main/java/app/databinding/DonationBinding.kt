/*
 * Holds the root and a list of views whose positions the typed properties read, so one class
 * serves two layouts. Every property casts its slot on each read, so a wrong order or type at
 * construction fails only when that property is first read. Several names are aliases that return
 * the same object as another property.
 */
package app.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import app.binding.ViewBinding
import com.app.tgtg.customview.MenuItemView

/**
 * One binding shape of sixteen views shared by two layouts: the donation screen (root, bottom bar,
 * details card, header images, back button, toolbar title) and the account-details list (root,
 * eleven menu rows, scroll view, tooltip and title). Each layout reads its own names; a name of
 * the other layout throws ClassCastException.
 */
class DonationBinding(
    private val rootView: ViewGroup,
    vararg views: Any,
) : ViewBinding {

    /**
     * The vararg arrives as an array, so slot i is argument i+1 after the root. With fewer than
     * fifteen arguments, reading a higher slot throws ArrayIndexOutOfBoundsException.
     */
    private val views: Array<out Any> = views

    override fun getRoot(): View = rootView

    // Donation screen.
    val bottomNav: LinearLayout get() = views[0] as LinearLayout
    val bottomNavContent: LinearLayout get() = views[1] as LinearLayout
    val bottomShadow: ImageView get() = views[2] as ImageView
    val btnPositive: Button get() = views[3] as Button
    val submitButton: Button get() = btnPositive
    /**
     * Slot 4 holds a binding rather than a view, which is why the array is typed Any.
     */
    val browseResults: BrowseBinding get() = views[4] as BrowseBinding
    val donationImage: ImageView get() = views[5] as ImageView
    val donationInfo: LinearLayout get() = views[6] as LinearLayout
    val guideline: Guideline get() = views[7] as Guideline
    val headerImage: ImageView get() = views[8] as ImageView
    val ibBack: ImageButton get() = views[9] as ImageButton
    val infoContainer: LinearLayout get() = views[10] as LinearLayout
    val ibBackContainer: LinearLayout get() = infoContainer
    val mainContent: ConstraintLayout get() = views[11] as ConstraintLayout
    /**
     * The donation names skip slot 12; topImage reads slot 13.
     */
    val topImage: ImageView get() = views[13] as ImageView
    val toolbarTitle: TextView get() = views[14] as TextView
    val titleEnd: TextView get() = toolbarTitle
    val bottomBar: LinearLayout get() = bottomNav
    val checkoutContainer: LinearLayout get() = bottomNavContent
    val scratchOffImage: ImageView get() = bottomShadow
    /**
     * A new wrapper is built on each read, around the browse binding's root, which must be a
     * NestedScrollView or the cast throws.
     */
    val containerLayout: DonationDetailsViews get() = DonationDetailsViews(browseResults.root as NestedScrollView)

    /** The included donation details card: [container] is its scroll view. */
    class DonationDetailsViews(val container: NestedScrollView)

    // Account details.
    val rootLayout: LinearLayout get() = views[0] as LinearLayout
    val miBirthday: MenuItemView get() = views[1] as MenuItemView
    val miDietary: MenuItemView get() = views[2] as MenuItemView
    val miCountry: MenuItemView get() = views[3] as MenuItemView
    val miDeleteAccount: MenuItemView get() = views[4] as MenuItemView
    val miEmail: MenuItemView get() = views[5] as MenuItemView
    val miHomeAddress: MenuItemView get() = views[6] as MenuItemView
    val miWorkAddress: MenuItemView get() = views[7] as MenuItemView
    val miGender: MenuItemView get() = views[8] as MenuItemView
    val miName: MenuItemView get() = views[9] as MenuItemView
    val miOtherAddress: MenuItemView get() = views[10] as MenuItemView
    val miPhoneNumber: MenuItemView get() = views[11] as MenuItemView
    val profileLayout: ScrollView get() = views[12] as ScrollView
    /**
     * Slot 13 is read as a ComposeView here and as an ImageView by topImage; slot 14 is a TextView
     * for both titleView and toolbarTitle.
     */
    val composeView: ComposeView get() = views[13] as ComposeView
    val titleView: TextView get() = views[14] as TextView

    /**
     * These aliases each return the same view as their mi-prefixed counterpart.
     */
    val birthdayView: MenuItemView get() = miBirthday
    val dietView: MenuItemView get() = miDietary
    val countryView: MenuItemView get() = miCountry
    val emailView: MenuItemView get() = miEmail
    val homeAddressView: MenuItemView get() = miHomeAddress
    val workAddressView: MenuItemView get() = miWorkAddress
    val genderView: MenuItemView get() = miGender
    val nameView: MenuItemView get() = miName
    val otherAddressView: MenuItemView get() = miOtherAddress
    val phoneView: MenuItemView get() = miPhoneNumber
}
