package app.core2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.viewmodel.ViewModelCreator
import kotlin.reflect.KClass

/**
 * Factory that creates a [ViewModel] from the Java class of the requested type.
 */
internal object ViewModelFactory : ViewModelProvider.Factory {

    /** The shared factory, for owners that have no default factory of their own. */
    val instance: ViewModelFactory get() = this

    /**
     * Extras are ignored, so the ViewModel is built from its Java class alone.
     */
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        ViewModelCreator.create(modelClass.java)
}
