package app.viewmodel

import androidx.lifecycle.ViewModel

/** Builds a view model through its no-argument constructor, as the default factory does. */
object ViewModelCreator {
    fun <T : ViewModel> create(modelClass: Class<T>): T = try {
        modelClass.getDeclaredConstructor().newInstance()
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}
