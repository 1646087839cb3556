package appconfig

import androidx.lifecycle.ViewModel
import app.api2.AppRepository
import app.util.IdProvider

/** The app configuration screen's view model. */
class AppConfigViewModel(
    val appRepository: AppRepository,
    val idProvider: IdProvider,
) : ViewModel()
