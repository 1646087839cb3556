package app.terms.state

import androidx.lifecycle.viewmodel.CreationExtras

/** The extras a base activity's own view model is created with: the activity's default ones. */
internal class ViewModelInitializer(private val activity: BaseActivity, private val kind: Int) : () -> CreationExtras {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
