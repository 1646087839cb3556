/*
 * Captures a Uri and a string and, on invoke, passes both in that order to one of two static
 * methods, returning its result.
 */
package app.deferred;

import android.net.Uri;

import bo.app.sd;

import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.jvm.functions.Function0;

/** Deferred call on a uri and a string; {@code kind} selects which one. */
public final class UriAction2 implements Function0 {
    public final int kind;
    public final Uri uri;
    public final String text;

    public UriAction2(Uri uri, String text, int kind) {
        this.kind = kind;
        this.uri = uri;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Kind 0 uses sd.a; every other value goes to the in-app message web view listener.
        return switch (this.kind) {
            case 0 -> sd.a(this.uri, this.text);
            default -> DefaultInAppMessageWebViewClientListener.e(this.uri, this.text);
        };
    }
}
