/*
 * Groups thin static wrappers around the Android View, ContentInfo and ScrollCaptureTarget APIs.
 * Each wrapper forwards its arguments straight to one platform call. The class is abstract and
 * holds no state, so it is used only through its static methods.
 */
package app.ui.components;

import android.content.ClipData;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;

public abstract class ViewHelpers {
    /**
     * Passing null removes any render effect on the view. View.setRenderEffect exists only on
     * Android API level 31 and later.
     */
    public static void clearRenderEffect(View view) {
        view.setRenderEffect(null);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setContentFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static ScrollCaptureTarget newScrollCaptureTarget(View view, Rect rect, Point point, ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(view, rect, point, scrollCaptureCallback);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }
}
