/*
 * Finds the dependency components along the chain from application to activity to fragment. Each
 * level's component is read from a ComponentHolder and cast. The new* functions build a component
 * for the level below from the parent's, so the activity must hold its component before a
 * fragment's can be built.
 */
package app.di

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import components.ComponentHolder

/** Finds the components that the application, an activity or a fragment owns. */
object Components {
    @JvmStatic
    fun application(context: Context): ApplicationComponent {
        // The application context is checked, not the passed one, so any context of the app works
        // here.
        val application = context.applicationContext
        check(application is ComponentHolder) {
            "The application class must create the DI component; found " + application.javaClass.name
        }
        return application.generatedComponent() as ApplicationComponent
    }

    /**
     * Builds a new component on each call; nothing is cached here.
     */
    @JvmStatic
    fun newActivityComponent(activity: Activity): ActivityComponent {
        val application = application(activity)
        return ActivityComponent(application.component, application, activity)
    }

    @JvmStatic
    fun activity(activity: Activity): ActivityComponent {
        check(activity is ComponentHolder) { activity.javaClass.name + " does not own a DI component" }
        return activity.generatedComponent() as ActivityComponent
    }

    @JvmStatic
    fun newFragmentComponent(fragment: Fragment): FragmentComponent {
        // An unattached fragment has no activity, so it fails here with this message.
        val host = checkNotNull(fragment.activity) { "Fragments must be attached before creating the component." }
        val activityComponent = activity(host)
        return FragmentComponent(activityComponent.appComponent, activityComponent.screenComponent, activityComponent)
    }

    /** The activity behind [context], unwrapping context wrappers such as the fragments' ones. */
    @JvmStatic
    fun findActivity(context: Context): Context {
        var current = context
        // Unwraps until an Activity or a context that is not a wrapper is reached.
        while (current is ContextWrapper && current !is Activity) {
            // On a null base context the loop stops and returns the last wrapper, which need not
            // be an Activity.
            current = current.baseContext ?: break
        }
        return current
    }
}
