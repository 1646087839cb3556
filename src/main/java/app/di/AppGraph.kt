/*
 * Holds the application-scope objects in a lazily filled cache with one instance per boxed class.
 * Each get first checks the cache. On a miss it locks the graph, records the type on a per-thread
 * stack to catch cycles, and builds the object. Building tries, in order, an exact factory, a
 * factory for a subtype, a static INSTANCE field, a Room database, a zero-argument method of a
 * source, and finally a reflective constructor call. Constructor parameters come recursively from
 * get, Provider parameters resolve lazily, and plain-value parameters take their Kotlin defaults
 * through the default-arguments constructor. The companion maps each module object to its graph.
 */
package app.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import androidx.room.RoomDatabase
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The application scope's objects, one instance per type. A type is built by its registered
 * factory, else as a Kotlin object, else through its @Inject (or fullest public) constructor with
 * every parameter taken from this graph. An abstract type is taken from a zero-argument method of
 * a registered source (the Room database hands out its DAOs this way).
 */
class AppGraph(val application: Application) {

    /**
     * Keys are always boxed classes, so a request for int and one for Integer share one entry.
     */
    private val instances = ConcurrentHashMap<Class<*>, Any>()
    private val factories = ConcurrentHashMap<Class<*>, (AppGraph) -> Any>()
    private val sources = Collections.synchronizedList(ArrayList<Class<*>>())
    /**
     * Each thread has its own stack of types being built. Insertion order is kept so the cycle
     * message lists the chain in the order it was entered.
     */
    private val building = ThreadLocal.withInitial { LinkedHashSet<Class<*>>() }

    init {
        bind(Application::class.java) { application }
        bind(Context::class.java) { application }
        bind(SharedPreferences::class.java) { application.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE) }
        // SupervisorJob keeps one failing child coroutine from cancelling the scope's other
        // children.
        bind(CoroutineScope::class.java) { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
        bind(NotificationManagerCompat::class.java) { NotificationManagerCompat.from(application) }
        bind(DataStore::class.java) { PreferenceDataStoreFactory.create { application.preferencesDataStoreFile("has_been_seen") } }
    }

    /**
     * Dropping the cached instance makes the next get build the type again with the new factory.
     */
    fun <T : Any> bind(type: Class<T>, factory: (AppGraph) -> T) {
        factories[type] = factory
        instances.remove(type)
    }

    /**
     * Stored straight into the cache, so the factory for that type, if any, is not consulted while
     * this instance is kept.
     */
    fun <T : Any> bindInstance(type: Class<T>, instance: T) {
        instances[type] = instance
    }

    /** Lets the graph take abstract types from the zero-argument methods of [type]'s instance. */
    fun addSource(type: Class<*>) {
        if (type !in sources) sources.add(type)
    }

    /**
     * Fast path without a lock; the check is repeated inside the lock because another thread may
     * have built the type meanwhile. The recursive gets made by create re-enter the same monitor,
     * which Java locks allow.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(type: Class<T>): T {
        val key = boxed(type)
        instances[key]?.let { return it as T }
        synchronized(this) {
            instances[key]?.let { return it as T }
            val stack = building.get()
            // A type already on this thread's stack means it asks for itself, directly or
            // indirectly. The message then reads, for example, A -> B -> A.
            check(stack.add(key)) { "Dependency cycle: " + (stack.map { it.simpleName } + key.simpleName).joinToString(" -> ") }
            // The finally removes the type even when creation throws, so a failed build is neither
            // cached nor left on the stack, and a later get tries again.
            try {
                val created = create(key)
                instances[key] = created
                return created as T
            } finally {
                stack.remove(key)
            }
        }
    }

    /** Builds a new [type] whose dependencies come from the graph, without keeping it. */
    @Suppress("UNCHECKED_CAST")
    fun <T> newInstance(type: Class<T>): T = construct(type) as T

    /**
     * Calls [type]'s injectable constructor with its parameters from the graph. A parameter of a
     * plain value type (a primitive, String, array, java.* or kotlin.* class without a binding)
     * takes its Kotlin default value through the constructor's default-arguments twin.
     */
    private fun construct(type: Class<*>): Any {
        val constructor = injectableConstructor(type)
        val parameters = constructor.parameterTypes
        // A parameter counts as defaulted when it is neither a Provider nor something the graph
        // can supply.
        val defaulted = parameters.map { it != javax.inject.Provider::class.java && !isProvidable(it) }
        val provided = parameters.indices.map { i ->
            if (parameters[i] == javax.inject.Provider::class.java) providerOf(constructor.genericParameterTypes[i]) else null
        }
        // With no defaulted parameter the ordinary constructor is called, with Provider parameters
        // first and graph lookups for the rest.
        if (defaulted.none { it }) {
            constructor.isAccessible = true
            return constructor.newInstance(*parameters.indices.map { provided[it] ?: get(parameters[it]) }.toTypedArray())
        }
        // One Int mask per 32 parameters: 3 parameters need 1 mask, 33 need 2.
        val masks = IntArray((parameters.size + 31) / 32)
        val arguments = parameters.mapIndexed { index, parameter ->
            if (defaulted[index]) {
                // Parameter index 33 sets bit 1 of masks[1]; a set bit tells the constructor to
                // use that parameter's default value.
                masks[index / 32] = masks[index / 32] or (1 shl (index % 32))
                zeroValue(parameter)
            } else {
                provided[index] ?: get(parameter)
            }
        }
        // The twin takes the same leading parameters, then the masks, then a marker. For 3
        // parameters it has 3 + 1 + 1 = 5.
        val twin = type.declaredConstructors.firstOrNull { candidate ->
            val types = candidate.parameterTypes
            types.size == parameters.size + masks.size + 1 &&
                types.last().name == DEFAULT_MARKER &&
                types.copyOfRange(0, parameters.size).contentEquals(parameters)
        } ?: throw IllegalStateException(
            "Cannot provide " + parameters.filterIndexed { i, _ -> defaulted[i] }.joinToString { it.simpleName } + " for ${type.name}",
        )
        twin.isAccessible = true
        // The marker argument is passed as null.
        return twin.newInstance(*(arguments + masks.toList() + listOf(null)).toTypedArray())
    }

    /** A Provider<T> parameter: each get() asks the graph for T. */
    private fun providerOf(type: java.lang.reflect.Type): javax.inject.Provider<Any?> {
        // Only the first type argument is read, and it must be a plain class. The graph is asked
        // on every get() call, so the lookup happens when needed rather than at construction.
        val target = ((type as java.lang.reflect.ParameterizedType).actualTypeArguments[0] as Class<*>)
        return javax.inject.Provider { get(target) }
    }

    private fun isProvidable(type: Class<*>): Boolean {
        val key = boxed(type)
        // A bound or cached type counts as providable even when it is a java.* or kotlin.* class.
        if (instances.containsKey(key) || factories.containsKey(key)) return true
        // Primitives are looked up under their boxed key first, so binding Integer makes an int
        // parameter providable.
        if (type.isPrimitive || type.isArray) return false
        val name = type.name
        return !(name.startsWith("java.") || name.startsWith("kotlin.") || name.startsWith("javax."))
    }

    /**
     * Defaulted primitive slots need a non-null placeholder of the right kind for reflection to
     * unbox; reference slots get null. The placeholder is ignored because the mask bit is set.
     */
    private fun zeroValue(type: Class<*>): Any? = when (type) {
        java.lang.Boolean.TYPE -> false
        java.lang.Integer.TYPE -> 0
        java.lang.Long.TYPE -> 0L
        java.lang.Float.TYPE -> 0f
        java.lang.Double.TYPE -> 0.0
        java.lang.Short.TYPE -> 0.toShort()
        java.lang.Byte.TYPE -> 0.toByte()
        java.lang.Character.TYPE -> 0.toChar()
        else -> null
    }

    private fun create(type: Class<*>): Any {
        factories[type]?.let { return it(this) }
        // A factory registered for a subtype is reached through get, so the abstract type and the
        // subtype share one instance. If several bound types match, the map's iteration order
        // decides which one is used.
        factories.entries.firstOrNull { type.isAssignableFrom(it.key) }?.let { return get(it.key) }
        kotlinObject(type)?.let { return it }
        // An abstract RoomDatabase subclass is built with a file named after the class's simple
        // name plus ".db". Destructive migration drops the data when no migration path exists.
        if (RoomDatabase::class.java.isAssignableFrom(type) && Modifier.isAbstract(type.modifiers)) {
            @Suppress("UNCHECKED_CAST")
            val database = Room.databaseBuilder(application, type as Class<RoomDatabase>, type.simpleName + ".db")
                .fallbackToDestructiveMigration()
                .build()
            // Registering the database as a source lets later abstract requests, such as its DAOs,
            // be taken from its zero-argument methods.
            addSource(type)
            return database
        }
        if (type.isInterface || Modifier.isAbstract(type.modifiers)) {
            return fromSources(type)
                ?: throw IllegalStateException("No binding for ${type.name}: bind it in ApplicationModule")
        }
        return construct(type)
    }

    private fun fromSources(type: Class<*>): Any? {
        // The list is copied first because iterating a synchronized list needs its lock, and
        // nested gets may add sources.
        for (source in sources.toList()) {
            // Uses the first zero-argument method whose return type fits, skipping methods
            // declared to return Object.
            val method = source.methods.firstOrNull { it.parameterCount == 0 && type.isAssignableFrom(it.returnType) && it.returnType != Any::class.java }
                ?: continue
            // The source is fetched through get, so the source object itself is cached once.
            return method.invoke(get(source))
        }
        return null
    }

    private fun injectableConstructor(type: Class<*>): Constructor<*> {
        // Synthetic constructors and the default-arguments twin are never chosen as the injectable
        // constructor.
        val candidates = type.declaredConstructors.filter { !it.isSynthetic && it.parameterTypes.none { p -> p.name == DEFAULT_MARKER } }
        // An @Inject constructor wins; otherwise the public one with the most parameters is
        // chosen, the first of equal ones on a tie.
        return candidates.firstOrNull { it.isAnnotationPresent(Inject::class.java) }
            ?: candidates.filter { Modifier.isPublic(it.modifiers) }.maxByOrNull { it.parameterCount }
            ?: throw IllegalStateException("No public constructor for ${type.name}")
    }

    /**
     * A static INSTANCE field typed as the class itself is taken as the single instance, and its
     * value is returned without any construction.
     */
    private fun kotlinObject(type: Class<*>): Any? = try {
        val field = type.getDeclaredField("INSTANCE")
        if (Modifier.isStatic(field.modifiers) && field.type == type) field.get(null) else null
    } catch (_: NoSuchFieldException) {
        null
    }

    /**
     * For example, int becomes Integer; reference classes are returned unchanged.
     */
    private fun boxed(type: Class<*>): Class<*> = type.kotlin.javaObjectType

    companion object {
        const val PREFERENCES_FILE = "TGTG.PREF"
        private const val DEFAULT_MARKER = "kotlin.jvm.internal.DefaultConstructorMarker"
        /**
         * An identity map keys graphs by the module object itself, so two modules are never merged
         * by equals.
         */
        private val graphs: MutableMap<Any, AppGraph> = Collections.synchronizedMap(IdentityHashMap())

        @JvmStatic
        fun register(module: Any, graph: AppGraph) {
            graphs[module] = graph
        }

        /**
         * Throws until register has been called for this module.
         */
        @JvmStatic
        fun of(module: Any): AppGraph = graphs[module]
            ?: throw IllegalStateException("The application component has not been created")
    }
}
