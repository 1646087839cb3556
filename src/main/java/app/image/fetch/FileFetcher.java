/*
 * Builds a fetch result for a local file by wrapping its path in a FileImageSource on the system
 * file system and tagging the result as DataSource.DISK.
 */
package app.image.fetch;

import kotlin.coroutines.Continuation;

import files.FileExtensions;

import imagesource.DataSource;
import imagesource.FileImageSource;

import paths.DefaultTable;

import stream.FilePath;
import stream.FileSystem;
import stream.FileSystems;

import android.webkit.MimeTypeMap;

import java.io.File;

public final class FileFetcher implements Fetcher {
    public final File file;

    public FileFetcher(File file) {
        this.file = file;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        String separator = FilePath.SEPARATOR;
        FilePath sourcePath = DefaultTable.fromFile(this.file);
        FileSystem fileSystem = FileSystems.SYSTEM;

        DataSource dataSource = DataSource.DISK;
        // The mime type comes from the file's extension through MimeTypeMap; for example, an
        // extension of "png" yields "image/png", and an unknown extension yields null, which is
        // passed on unchanged.
        return new FetchResult(new FileImageSource(sourcePath, fileSystem, null, null), MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileExtensions.extension(this.file)), dataSource);
    }
}
