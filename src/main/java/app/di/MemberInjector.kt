package app.di

import java.lang.reflect.Modifier
import javax.inject.Inject

/**
 * Fills the @Inject fields of [target] declared below [stopAt]: a type that the activity scope hands
 * out (a zero-argument method of ActivityComponent returning it) comes from there, any other from
 * the application graph.
 */
object MemberInjector {
    @JvmStatic
    fun inject(target: Any, stopAt: Class<*>, activityComponent: ActivityComponent) {
        val graph = AppGraph.of(activityComponent.appComponent)
        var type: Class<*>? = target.javaClass
        while (type != null && type != stopAt) {
            for (field in type.declaredFields) {
                if (!field.isAnnotationPresent(Inject::class.java) || Modifier.isStatic(field.modifiers)) continue
                field.isAccessible = true
                field.set(target, fromActivityScope(activityComponent, field.type) ?: graph.get(field.type))
            }
            type = type.superclass
        }
    }

    /** The [type] that [component] hands out for its activity (a zero-argument method returning it), or null. */
    @JvmStatic
    fun fromActivityScope(component: ActivityComponent, type: Class<*>): Any? {
        val method = ActivityComponent::class.java.methods.firstOrNull {
            it.parameterCount == 0 && it.returnType == type && it.declaringClass == ActivityComponent::class.java
        } ?: return null
        return method.invoke(component)
    }
}
