/*
 * Pairs a SwitchingProvider with an int index, both fixed at construction, and exposes them as a
 * SourceFactory.
 */
package app.di;

import sources.SourceFactory;

public final class IndexedSourceFactory implements SourceFactory {
    public final int index;
    public final SwitchingProvider source;

    public IndexedSourceFactory(SwitchingProvider switchingProvider, int i) {
        this.index = i;
        this.source = switchingProvider;
    }
}
