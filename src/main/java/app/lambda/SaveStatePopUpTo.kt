package app.lambda

import androidx.navigation.PopUpToBuilder

/**
 * The popUpTo settings of a tab switch (kind 10): the state of the screens popped off is saved,
 * so going back to that tab restores them.
 */
class SaveStatePopUpTo(@JvmField val kind: Int) : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.saveState = true
    }
}
