package H8

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.internalToRoute
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** R8 merged navigation's and DataStore's top-level functions into this class. */
@Suppress("UNCHECKED_CAST")
object g_2 {
    /** SavedStateHandle.toRoute: the typed route restored from the handle's arguments. */
    @JvmStatic fun <T : Any> b0(handle: SavedStateHandle, route: KClass<T>, typeMap: Map<KType, NavType<*>>): T =
        handle.internalToRoute(route, typeMap)

    /** DataStore<Preferences>.edit(transform). */
    @JvmStatic suspend fun S(store: DataStore<Preferences>, transform: Any): Preferences =
        store.edit(transform as suspend (MutablePreferences) -> Unit)
}
