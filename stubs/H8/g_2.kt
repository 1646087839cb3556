package H8

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.internalToRoute
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** R8 merged navigation's top-level functions and some app code into this class. */
@Suppress("UNCHECKED_CAST")
object g_2 {
    /** The help center's start screen (app code under this merged name), in its lowered form. */
    @JvmStatic fun B(viewModel: app.helpcenter.OrderAction, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.components.callComposable(composer, changed) {
            val fragment = app.helpdesk.HelpContent.hostFragment()
            app.helpdesk.HelpContent.Topics(app.helpdesk.HelpScreens.isTablet(fragment)) { app.helpdesk.HelpScreens.finish(fragment) }
        }

    /** SavedStateHandle.toRoute: the typed route restored from the handle's arguments. */
    @JvmStatic fun <T : Any> b0(handle: SavedStateHandle, route: KClass<T>, typeMap: Map<KType, NavType<*>>): T =
        handle.internalToRoute(route, typeMap)

    /** The app's price badge, with an optional icon before the price (merged into this class by R8). */
    @JvmStatic fun v(modifier: androidx.compose.ui.Modifier, text: String, icon: Int?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        app.ui.components.callComposable(composer, changed) { app.ui.components2.MapSheetTexts.Price(modifier, text, icon) }
}
