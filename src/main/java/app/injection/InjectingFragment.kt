/*
 * Gives DI-enabled fragments a lazily built component, a context wrapped around the fragment, and
 * @Inject fields filled by reflection. getContext and onAttach both go through initContext, which
 * builds the wrapper once from the real context. onAttach then runs injectMembers, which acts only
 * the first time and walks the class chain up to this base.
 */
package app.injection

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.AppGraph
import app.di.Components
import app.di.FragmentComponent
import components.ComponentHolder
import factories.EntryPointAccessor
import hilt.ContextUtils
import hilt.ThemedContext
import java.lang.reflect.Modifier
import javax.inject.Inject

/**
 * The base of the fragments that take part in DI: it owns the fragment component, hands out a
 * context wrapped around the fragment, fills the @Inject fields on attach, and builds the injected
 * view models through the DI factory.
 */
abstract class InjectingFragment : Fragment(), ComponentHolder {

    /**
     * Volatile, together with the synchronized block in generatedComponent, gives double-checked
     * lazy creation, so concurrent callers share one ContextUtils.
     */
    @Volatile
    private var componentManager: ContextUtils? = null
    private var wrappedContext: ThemedContext? = null
    /**
     * Set from NullChecks when the wrapper is built. While it is true, getContext still returns
     * the earlier wrapper after the base context has gone.
     */
    private var contextFixDisabled = false
    private var membersInjected = false

    override fun generatedComponent(): Any {
        val manager = componentManager ?: synchronized(this) {
            componentManager ?: ContextUtils(this).also { componentManager = it }
        }
        return manager.generatedComponent()
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !contextFixDisabled) return null
        initContext()
        return wrappedContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = EntryPointAccessor.fragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val current = wrappedContext
        // A repeat attach must come from the same activity, so a retained fragment reattached to a
        // new activity fails this check.
        check(current == null || Components.findActivity(current) === activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        initContext()
        injectMembers()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get a ThemedContext tied to this fragment, matching
        // what getContext hands out.
        return inflater.cloneInContext(ThemedContext(inflater, this))
    }

    private fun initContext() {
        if (wrappedContext == null) {
            val base = super.getContext() ?: return
            wrappedContext = ThemedContext(base, this)
            contextFixDisabled = fixes.NullChecks.isContextFixDisabled(base)
        }
    }

    /** Fills the @Inject fields of the concrete fragment once: from its activity's scope, else the application graph. */
    private fun injectMembers() {
        if (membersInjected) return
        // The flag is set before injecting, so a failure partway through is not retried on a later
        // attach.
        membersInjected = true
        val component = generatedComponent() as FragmentComponent
        val graph = AppGraph.of(component.component)
        var type: Class<*>? = javaClass
        while (type != null && type != InjectingFragment::class.java) {
            for (field in type.declaredFields) {
                if (!field.isAnnotationPresent(Inject::class.java) || Modifier.isStatic(field.modifiers)) continue
                field.isAccessible = true
                // Activity-typed fields get the host activity; any other field comes from the
                // activity component, or from the application graph when that returns null.
                field.set(this, if (Activity::class.java.isAssignableFrom(field.type)) requireActivity()
                    else app.di.MemberInjector.fromActivityScope(component.activityComponent, field.type) ?: graph.get(field.type))
            }
            type = type.superclass
        }
    }
}
