package profile

import androidx.lifecycle.viewModelScope
import app.login.ThirdPartyLoginCoroutine
import app.login.model.LoginType
import app.login.social.FacebookLoginHelper
import com.facebook.GraphResponse
import kotlinx.coroutines.launch

/**
 * The answer to the Facebook profile request ("me": name, email). Kind 3 signs in with the Facebook token
 * whether or not the profile came back: the profile only fills in the sign-up form's name and email.
 */
class ProfileRequestAction(private val kind: Int, private val helper: FacebookLoginHelper, private val token: String) :
    (GraphResponse) -> Unit {
    var name: String? = null
        private set
    var email: String? = null
        private set

    override fun invoke(response: GraphResponse) {
        val json = response.jsonObject
        if (json != null) {
            name = json.optString("name").takeIf { it.isNotEmpty() }
            email = json.optString("email").takeIf { it.isNotEmpty() }
        }
        val viewModel = helper.listener?.viewModel ?: return
        viewModel.viewModelScope.launch {
            ThirdPartyLoginCoroutine(viewModel, LoginType.FACEBOOK_USER, token, null).invoke(this)
        }
    }
}
