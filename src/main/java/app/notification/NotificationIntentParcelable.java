/*
 * Parcelable wrapper for a single Intent that writes the Intent into a header-framed block as
 * field 1. CREATOR, a shared ParcelCreator, is used to read it back.
 */
package app.notification;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.compose.ComposeError;

import parcelcreators.ParcelCreator;

import parcelables.ParcelableBase;

public final class NotificationIntentParcelable extends ParcelableBase {
    public final Intent intent;
    @NonNull
    public static final Parcelable.Creator<NotificationIntentParcelable> CREATOR = new ParcelCreator(14);

    public NotificationIntentParcelable(Intent intent) {
        super(0);
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns a value that finishHeader needs to close the block, so the field
        // must be written between the two calls.
        int header = ComposeError.beginHeader(parcel, 20293);
        ComposeError.writeParcelable(parcel, 1, this.intent, flags);
        ComposeError.finishHeader(parcel, header);
    }
}
