package app.discover

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.di.AppGraph
import app.di.Components
import java.lang.reflect.Modifier

/**
 * The base of the Discover cards and rows. It stands for their generated DI bases: on creation it
 * fills the shared services that the views keep in late-initialised fields (tracking, experiments,
 * help desk) from the application graph.
 */
open class BaseCustomView : FrameLayout {
    constructor(context: Context) : super(context) {
        injectServices()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        injectServices()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        injectServices()
    }

    private fun injectServices() {
        if (isInEditMode) return
        val graph = AppGraph.of(Components.application(context).component)
        var type: Class<*>? = javaClass
        while (type != null && type != BaseCustomView::class.java) {
            for (field in type.declaredFields) {
                if (Modifier.isStatic(field.modifiers) || field.type.name !in INJECTED_TYPES) continue
                field.isAccessible = true
                if (field.get(this) == null) field.set(this, graph.get(field.type))
            }
            type = type.superclass
        }
    }

    private companion object {
        val INJECTED_TYPES = setOf(
            "app.analytics2.EventTrackingManager",
            "app.util.FeatureExperimentChecker",
            "app.helpcenter.HelpDeskConfig",
        )
    }
}
