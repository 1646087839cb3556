/*
 * ViewModel that only carries a UserRepository; BannerBucketView reads its settings from it.
 */
package app.discover

import androidx.lifecycle.ViewModel
import app.api2.UserRepository

class BucketViewModel(val userRepository: UserRepository) : ViewModel()
