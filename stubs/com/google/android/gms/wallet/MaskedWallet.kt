// Stand-in for Google Pay's MaskedWallet (play-services-wallet is not served).
package com.google.android.gms.wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MaskedWallet(val googleTransactionId: String? = null, val merchantTransactionId: String? = null) : Parcelable
