package androidx.activity

import viewmodel.AccountDetailsViewModel

/**
 * The app's own callback. Kind 26 follows a birthday save: when the save
 * failed, the date from before it is put back and shown again.
 */
class BirthDateSaveCallback(
    private val kind: Int,
    private val viewModel: AccountDetailsViewModel,
    private val oldValue: String?,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (kind == 26 && !success) {
            val user = viewModel.userRepository.editableUser()
            user.birthDate = oldValue
            viewModel.userLiveData().postValue(user)
        }
    }
}
