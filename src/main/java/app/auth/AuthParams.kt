/*
 * Holds five untyped slots (source, key, credential, secret, extra), which the chosen constructor
 * fills and the two methods read back through casts. buildRequest casts each slot to the type
 * AuthRequest expects, so each slot must hold that type or null. monitorNetwork instead reads
 * source as a Context, stores a NetworkCallbackAdapter in extra and registers it for networks with
 * internet capability.
 */
package app.auth

import android.accounts.Account
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import callbacks.NetworkCallbackAdapter
import collection.ItemSet
import config.AuthMode
import holder.AccountHolder
import holder.CryptoHolder
import request.AuthRequest
import androidx.compose.runtime.MutableState
import java.security.Signature
import javax.crypto.Cipher
import javax.crypto.Mac

class AuthParams {
    @JvmField
    var source: Any? = null
    @JvmField
    var key: Any? = null
    @JvmField
    var credential: Any? = null
    @JvmField
    var secret: Any? = null
    @JvmField
    var extra: Any? = null

    constructor()

    constructor(kind: Int) {
        // Only kind 9 presets extra to AuthMode.DEFAULT; every other kind leaves all five slots
        // null.
        if (kind == 9) {
            extra = AuthMode.DEFAULT
        }
    }

    constructor(
        source: AccountHolder?, key: MutableState?, credential: CryptoHolder?, secret: CryptoHolder?, extra: MutableState?
    ) {
        this.source = source
        this.key = key
        this.credential = credential
        this.secret = secret
        this.extra = extra
    }

    /**
     * Each crypto constructor puts its object in a different slot: Signature in source, Cipher in
     * key and Mac in credential. Which slot is non-null therefore shows which primitive was given.
     */
    constructor(source: Signature) {
        this.source = source
        key = null
        credential = null
        secret = null
        extra = null
    }

    constructor(source: Cipher) {
        this.source = null
        key = source
        credential = null
        secret = null
        extra = null
    }

    constructor(source: Mac) {
        this.source = null
        key = null
        credential = source
        secret = null
        extra = null
    }

    /**
     * A null slot passes through its cast as null, but a slot holding another type throws
     * ClassCastException here.
     */
    fun buildRequest() = AuthRequest(source as Account?, key as ItemSet?, credential as String?, secret as String?, extra as AuthMode?)

    fun monitorNetwork() {
        val manager = (source as Context).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        // The adapter receives this holder and 2, and it replaces whatever extra held before, so
        // the !! on the next line cannot fail.
        extra = NetworkCallbackAdapter(this, 2)
        manager.registerNetworkCallback(request, (extra as ConnectivityManager.NetworkCallback?)!!)
    }
}
