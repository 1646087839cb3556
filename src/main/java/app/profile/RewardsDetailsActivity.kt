package app.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import com.app.tgtg.activities.tabmepage.settings.specialrewards.SpecialRewardsActivity

/** Rewards details opened from the profile's rewards row and banner: the special rewards the user earned. */
class RewardsDetailsActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handOnTo(SpecialRewardsActivity::class.java) { putExtra("remoteSelectedReward", null as Parcelable?) }
    }
}
