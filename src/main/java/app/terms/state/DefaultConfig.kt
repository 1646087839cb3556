package app.terms.state

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponent
import app.di.AppGraph
import app.di.Components
import app.di.MemberInjector
import app.userstate.AppViewModelFactory
import components.ComponentHolder
import factories.EntryPointAccessor
import lanleren.ContextAvailableListener

/**
 * The base of the activities that take part in DI. It owns the activity component, fills the
 * @Inject fields once the context is available (before onCreate), and builds the injected view
 * models through the DI factory. [injectionIndex] tells the concrete activity kind apart.
 */
abstract class DefaultConfig(@JvmField val injectionIndex: Int) : AppCompatActivity(), ComponentHolder {

    @Volatile
    private var component: ActivityComponent? = null
    private val componentLock = Any()
    private var membersInjected = false

    init {
        addOnContextAvailableListener(ContextAvailableListener(this, injectionIndex))
    }

    override fun generatedComponent(): Any {
        component?.let { return it }
        synchronized(componentLock) {
            return component ?: Components.newActivityComponent(this).also { component = it }
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = EntryPointAccessor.activityFactory(this, super.defaultViewModelProviderFactory)

    /** The activity kind's own injection step; the Java bases fill their fields here. */
    open fun injectMembers() {}

    /**
     * Runs once, before injectMembers: fills every @Inject field of the concrete activity, and the
     * token manager that each BaseActivity needs.
     */
    fun injectBase() {
        if (membersInjected) return
        membersInjected = true
        val activityComponent = generatedComponent() as ActivityComponent
        MemberInjector.inject(this, DefaultConfig::class.java, activityComponent)
        if (this is BaseActivity) {
            tokenManager = AppGraph.of(activityComponent.appComponent).get(AppViewModelFactory::class.java)
        }
    }
}
