/*
 * A base for the large and small favourites widgets that fills each widget's fields from the app's
 * dependency graph before a broadcast is handled. onReceive injects first and then hands the
 * intent to AppWidgetProvider, so the widget callbacks find widgetPreferences and
 * favouriteWidgetRepository already set. kind, fixed by the subclass constructor, picks the
 * concrete widget class this is cast to.
 */
package app.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.app.tgtg.favWidget.FavouritesLargeWidget;
import com.app.tgtg.favWidget.FavouritesSmallWidget;

import app.api2.AuthRepository;
import app.analytics2.EventTrackingManager;
import app.di.ApplicationModule;

import app.coroutines.CoroutineLauncher;

public abstract class FavouritesWidgetBase extends AppWidgetProvider {
    /**
     * volatile, so the unlocked check sees a true written under the lock by another thread.
     */
    private volatile boolean initialized = false;
    /**
     * A per-instance monitor, so each widget object injects once on its own.
     */
    private final Object lock = new Object();

    private final int kind;

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
        case 0:
            // Injection must come before super.onReceive, because that call dispatches to the
            // callbacks that read the injected fields.
            injectDependencies(context);
            super.onReceive(context, intent);
            break;
        default:
            injectDependencies(context);
            super.onReceive(context, intent);
        }
    }
    
    // Double-checked locking so the dependencies are injected only once
    public final void injectDependencies(Context context) {
        switch (kind) {
            case 0: {
                if (!initialized) {
                    synchronized (lock) {;
                        if (!initialized) {
                            // The component comes from the Context and is viewed as
                            // ApplicationModule to reach its providers.
                            ItemWrapper itemWrapper = (ItemWrapper)CoroutineLauncher.generatedComponent(context);
                            // Kind 0 assumes this is a FavouritesLargeWidget; a mismatched kind
                            // throws ClassCastException here.
                            FavouritesLargeWidget widget = (FavouritesLargeWidget)this;
                            ApplicationModule applicationModule = (ApplicationModule)itemWrapper;
                            widget.widgetPreferences = (AuthRepository)applicationModule.provider1.get();
                            EventTrackingManager eventTrackingManager = (EventTrackingManager)applicationModule.provider13.get();
                            widget.favouriteWidgetRepository = (FavouriteWidgetRepository)applicationModule.lazyProvider29.get();
                            // Set last, after both fields are assigned, so a thread that reads
                            // true also sees the fields.
                            initialized = true;
                        }
                    }
                }
                break;
            }

            default: {
                if (!initialized) {
                    synchronized (lock) {;
                        if (!initialized) {
                            LocationPickerView locationView = (LocationPickerView)CoroutineLauncher.generatedComponent(context);
                            // Any kind other than 0 assumes this is a FavouritesSmallWidget.
                            FavouritesSmallWidget widget = (FavouritesSmallWidget)this;
                            ApplicationModule applicationModule = (ApplicationModule)locationView;
                            widget.widgetPreferences = (AuthRepository)applicationModule.provider1.get();
                            EventTrackingManager eventTrackingManager = (EventTrackingManager)applicationModule.provider13.get();
                            widget.favouriteWidgetRepository = (FavouriteWidgetRepository)applicationModule.lazyProvider29.get();
                            initialized = true;
                        }
                    }
                }
                break;
            }
        }
    }

    public FavouritesWidgetBase(int kind) {
        super();
        this.kind = kind;
    }
}
