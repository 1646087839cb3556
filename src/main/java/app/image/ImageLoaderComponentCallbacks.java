/*
 * Receives system memory and configuration callbacks and network events for an image request
 * manager that it holds only weakly. On memory pressure it trims the manager's memory cache and
 * bitmap pool; initializeEngine creates a connection lifecycle once. Whenever a callback finds the
 * manager collected, it shuts down. Every public method is synchronized on this instance, so the
 * flags and engine change under one lock, and shutdown runs its work once.
 */
package app.image;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import app.convert.Converters;
import app.finder.ViewFinder;
import app.lang.LazyValue;
import app.loader.ImageRequestManager;
import app.memory.MemoryComponents;
import app.net.ConnectionLifecycle;
import app.net.ImageLoaderListener;

import java.lang.ref.WeakReference;

public final class ImageLoaderComponentCallbacks implements ComponentCallbacks2, ImageLoaderListener {
    /**
     * When set, shutdown unregisters these callbacks from it; when null, that step is skipped.
     */
    public Context context;
    public ConnectionLifecycle engine;
    /**
     * Starts true and is replaced by the engine's isAlive result when the engine is created.
     */
    public boolean isOnline;
    public boolean isShutdown;
    /**
     * Weak so these callbacks do not keep the manager alive; a cleared reference leads to
     * shutdown.
     */
    public final WeakReference imageLoaderRef;

    public ImageLoaderComponentCallbacks(ImageRequestManager imageRequestManager) {
        WeakReference weakReference = new WeakReference(imageRequestManager);
        this.imageLoaderRef = weakReference;
        this.isOnline = true;
    }

    public final synchronized void initializeEngine() {
        ImageRequestManager imageRequestManager = (ImageRequestManager) this.imageLoaderRef.get();
        if (imageRequestManager != null) {
            ConnectionLifecycle converters = this.engine;
            // The engine is created at most once; later calls leave it and isOnline as they are.
            if (converters == null) {
                if (imageRequestManager.options.networkMonitoring) {
                    // With network monitoring on, ViewFinder.create receives this object as
                    // listener; otherwise a Converters instance is used.
                    converters = ViewFinder.create(imageRequestManager.context, this);
                } else {
                    converters = new Converters();
                }
                this.engine = converters;
                this.isOnline = converters.isAlive();
            }
        } else {
            shutdown();
        }
    }

    @Override
    public final synchronized void onConfigurationChanged(Configuration configuration) {
        if (((ImageRequestManager) this.imageLoaderRef.get()) == null) {
            shutdown();
        }
    }

    @Override
    public final synchronized void onLowMemory() {
        // Forwarded as trim level 80, the TRIM_MEMORY_COMPLETE level.
        onTrimMemory(80);
    }

    @Override
    public final synchronized void onTrimMemory(int i) {
        ImageRequestManager imageRequestManager = (ImageRequestManager) this.imageLoaderRef.get();
        if (imageRequestManager != null) {
            // Either the lazy holder or its value may be null, and then nothing is trimmed.
            LazyValue lazyValue = imageRequestManager.lazyComponents;
            if (lazyValue != null) {
                MemoryComponents memoryComponents = (MemoryComponents) lazyValue.getValue();
                if (memoryComponents != null) {
                    memoryComponents.memoryCache.trimMemory(i);
                    memoryComponents.bitmapPool.trimMemory(i);
                }
            }
        } else {
            shutdown();
        }
    }

    public final synchronized void shutdown() {
        if (this.isShutdown) {
            return;
        }
        // The flag is set before any cleanup so a repeated call returns at once.
        this.isShutdown = true;
        Context context = this.context;
        if (context != null) {
            context.unregisterComponentCallbacks(this);
        }
        ConnectionLifecycle connectionLifecycle = this.engine;
        if (connectionLifecycle != null) {
            connectionLifecycle.shutdown();
        }
        // Clearing the reference makes any later callback see null and call shutdown, which then
        // returns immediately.
        this.imageLoaderRef.clear();
    }
}
