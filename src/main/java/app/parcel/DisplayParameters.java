/*
 * A Parcelable that can also test whether another object's displayed parameters equal its own.
 */
package app.parcel;

import android.os.Parcelable;

public interface DisplayParameters extends Parcelable {
    boolean displayedParametersAreEqual(Object obj);
}
