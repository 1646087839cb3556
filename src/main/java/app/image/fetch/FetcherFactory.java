/*
 * Creates a Fetcher for request data, given Coil's Options and ImageLoader.
 */
package app.image.fetch;

import coil.request.Options;

import coil.ImageLoader;

public interface FetcherFactory {
    Fetcher create(Object request, Options options, ImageLoader imageLoader);
}
