// Stands for Hilt's ViewComponentManager: builds a view's component (app.di.ViewModelComponent)
// from the activity that the view's context belongs to.
package Oc

import android.app.Activity
import android.view.View
import app.di.Components
import app.di.ViewModelComponent

class n_2(private val view: View) : Qc.b_2 {
    @Volatile
    private var component: ViewModelComponent? = null

    override fun b(): Any {
        component?.let { return it }
        synchronized(this) {
            component?.let { return it }
            val activity = Components.findActivity(view.context)
            check(activity is Activity) { "A view with an injected component must be created with an activity's context" }
            val activityComponent = Components.activity(activity)
            return ViewModelComponent(activityComponent.appComponent, activityComponent).also { component = it }
        }
    }
}
