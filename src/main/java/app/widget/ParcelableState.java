/*
 * Marker interface that extends Parcelable and adds no members of its own.
 */
package app.widget;

import android.os.Parcelable;

public interface ParcelableState extends Parcelable {
}
