/*
 * Observes three of the activity's streams, picking the branch by extraField: 0 renders a
 * DranoNiaResponse, 1 shows or hides the loader, and any other value shows an error. For a
 * response, it first swaps the error view for the content and toolbar, and saves the total into
 * the stored user impact before calling updatePriceTag. It then fills the total card and the
 * electricity, phone charge, coffee and shower rows. Each branch casts the value to the type it
 * expects, so wiring a branch to the wrong stream fails with a ClassCastException.
 */
package app.dranonia

import config.AppConfig
import app.text.StringFormatter
import app.userstate.AppPreferences
import com.app.tgtg.R
import com.app.tgtg.activities.tabprofile.impact.dranonia.DranoNiaActivity
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.user.response.DranoNiaResponse
import com.app.tgtg.model.remote.user.response.UserImpactResponse
import android.content.res.Resources
import android.view.View
import android.widget.TextView
import java.text.NumberFormat

class DranoNiaObserver(private val activity: DranoNiaActivity, private val extraField: Int) : Function1<Any?, Unit> {
    operator override fun invoke(value: Any?): Unit {
        when (extraField) {
            0 -> {
                val dranoNiaResponse = value as DranoNiaResponse
                activity.loader.hide()
                activity.binding.scrollView.setVisibility(View.VISIBLE)
                activity.binding.errorView.visibility = View.GONE
                activity.binding.toolbar.container.visibility = View.VISIBLE
                // The stored impact is read, given the new total and saved back, and
                // updatePriceTag is called only after that save.
                val co2eDefaultUnit: Int = dranoNiaResponse.dranoNiaValue
                val userImpact: UserImpactResponse = AppPreferences.getUserImpact()
                userImpact.dranoNia = co2eDefaultUnit
                AppPreferences.saveUserImpact(userImpact)
                activity.updatePriceTag()
                // In imperial mode the kg total is multiplied by 2.2046 and truncated by toInt, so
                // 10 becomes 22.046 and is shown as 22.
                activity.binding.dranoNiaCard.textTwo.text =
                    if (AppConfig.getInstance().usesImperialUnits) {
                        // kg to lb
                        StringFormatter.format(
                            arrayOf<Any?>((co2eDefaultUnit * 2.2046).toInt()),
                            1,
                            activity.getString(R.string.co2e_saved_lb),
                            "format(...)"
                        )
                    } else {
                        StringFormatter.format(
                            arrayOf<Any?>(co2eDefaultUnit),
                            1,
                            activity.getString(R.string.co2e_saved_kg),
                            "format(...)"
                        )
                    }
                // The same electricity value fills both the visible text and the content
                // description, each with its own string resource.
                val textView: TextView = activity.binding.electricityRow.content
                val string: String = activity.getString(R.string.co2e_saved_electricity_send)
                val obj: Array<Any?>? = arrayOfNulls<Any>(1)
                obj?.set(0, dranoNiaResponse.savedElectricity?.value)
                app.outlined.ComposerHelpers.setFormattedText(obj, 1, string, "format(...)", textView)
                activity.binding.electricityRow.content.contentDescription =
                    String.format(
                        activity.getString(R.string.co2e_saved_electricity),
                        *arrayOf(
                            dranoNiaResponse.savedElectricity?.value
                        )
                    )
                // NumberFormat.getInstance uses the default locale, so grouping follows it; for
                // example, 1234 shows as 1,234 in an English locale.
                activity.binding.phoneChargesRow.content.text =
                    NumberFormat.getInstance().format(dranoNiaResponse.savedSmartPhoneCharges?.value)
                activity.binding.coffeeRow.content.text =
                    NumberFormat.getInstance().format(dranoNiaResponse.savedCupsOfCoffee?.value)
                val textViewResources: TextView = activity.binding.showerRow.content
                val resources: Resources = activity.resources
                // The !! assertion means a response without savedHotShower or its minutes throws a
                // NullPointerException here, after the earlier rows are already filled.
                val inMinutes: Int = dranoNiaResponse.savedHotShower?.inMinutes!!
                val obj2: Array<Any?> = arrayOfNulls<Any>(1)
                obj2.set(0, dranoNiaResponse.savedHotShower?.inMinutes!!)
                // The minute count both picks the plural form and fills its placeholder, so 1
                // selects the singular quantity and 5 the plural one.
                textViewResources.text = resources.getQuantityString(R.plurals.menu_tab_bag, inMinutes, *obj2)
            }

            1 -> {
                // A null value is ignored, which leaves the loader in its current state.
                val bool: Boolean? = value as Boolean?
                bool?.let { loading ->
                    if (loading) activity.loader.show(activity.binding.loadingContainer) else activity.loader.hide()
                }
            }

            else -> {
                val error = value as GenericErrors
                // NoDranoNia is replaced with a copy carrying this activity's action, code 1.
                // Other errors are shown unchanged.
                if (error is GenericErrors.NoDranoNia) {
                    activity.showError(GenericErrors.NoDranoNia(DranoNiaAction(activity, 1)))
                } else {
                    activity.showError(error)
                }
            }
        }
    }
}
