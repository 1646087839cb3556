// Stand-in for Google Pay's FullWallet (play-services-wallet is not served): a wallet answer; none is ever paid here.
package com.google.android.gms.wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class FullWallet(val googleTransactionId: String? = null, val merchantTransactionId: String? = null) : Parcelable
