/*
 * Static helpers that reach newer Android platform calls through one class: typed Serializable
 * extra readers, PackageManager flag objects, a back-invoked callback registration, BoringLayout
 * measuring and construction, and an EditorBoundsInfo builder. Each method only forwards its
 * arguments to the platform, so the helpers share no state and need no call order. The typed
 * readers pass the expected class so the platform checks the stored value's type, and they hand
 * the value back as Serializable for the caller to cast.
 */
package app.compat;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.app.tgtg.model.remote.order.response.PaymentProvider;

import java.io.Serializable;

import app.order2.PopupType;

import app.util.NavigationTab;
import app.util.StartupDestination;

import optin.ui.OptInContext;

public abstract class ApiCompat {

    public static void registerBackCallback(
            OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback callback) {
        // Priority 1000000 is the platform's overlay priority, above the default of 0, so this
        // callback is asked before any callbacks registered at default priority.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(
                1000000, callback);
    }

    public static Serializable getActionExtra(Intent intent) {
        // Reads the "ACTION" extra and expects a StartupDestination.
        return intent.getSerializableExtra("ACTION", StartupDestination.class);
    }

    public static Serializable getDestinationExtra(Intent intent) {
        return intent.getSerializableExtra("DESTINATION", NavigationTab.class);
    }

    public static PackageManager.ComponentInfoFlags defaultComponentInfoFlags() {
        // A flag value of 0 asks for no optional fields in the returned component info.
        return PackageManager.ComponentInfoFlags.of(0);
    }

    public static void getActivityInfoOrThrow(
            PackageManager packageManager,
            ComponentName componentName,
            PackageManager.ComponentInfoFlags flags)
            throws PackageManager.NameNotFoundException {
        // The returned ActivityInfo is discarded, so the only effect for callers is whether
        // NameNotFoundException is thrown for a component that isn't installed.
        packageManager.getActivityInfo(componentName, flags);
    }

    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static BoringLayout.Metrics measureBoring(
            CharSequence text,
            TextPaint paint,
            TextDirectionHeuristic textDir) {
        // Passes true for fallback line spacing and null for the metrics, so the platform builds a
        // fresh Metrics object; the result is null when the text can't be laid out as a boring
        // single line.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static BoringLayout createBoringLayout(
            CharSequence text,
            TextPaint paint,
            int outerWidth,
            Layout.Alignment align,
            float spacingMult,
            float spacingAdd,
            BoringLayout.Metrics metrics,
            boolean includePad,
            TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth,
            boolean useFallbackLineSpacing) {
        // Forwards all eleven arguments in the same order, including the fallback line spacing
        // flag that the shorter constructors lack.
        return new BoringLayout(
                text,
                paint,
                outerWidth,
                align,
                spacingMult,
                spacingAdd,
                metrics,
                includePad,
                ellipsize,
                ellipsizedWidth,
                useFallbackLineSpacing);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static Serializable getOptInContextExtra(Intent intent) {
        return intent.getSerializableExtra("OPT_IN_CONTEXT", OptInContext.class);
    }

    public static Serializable getProviderTypeExtra(Bundle bundle) {
        // Reads from a Bundle rather than an Intent, under the key "providerType".
        return bundle.getSerializable("providerType", PaymentProvider.class);
    }

    public static Serializable getPopupFromOrderExtra(Intent intent) {
        return intent.getSerializableExtra("popupFromOrder", PopupType.class);
    }
}
