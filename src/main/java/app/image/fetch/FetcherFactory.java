package app.image.fetch;

import app.viewtarget.RequestContext;

import loader.ImageLoader2;

public interface FetcherFactory {
    /**
     * Returns the fetcher that will load one request with the given options.
     */
    Fetcher create(Object request, RequestContext options, ImageLoader2 imageLoader);
}
