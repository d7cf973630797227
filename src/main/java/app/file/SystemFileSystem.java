/*
 * Serves FileSystem calls from the local disk. okio opens the sources and sinks, and java.io.File
 * deletes, measures and renames. Both sink methods try once, create the parent folders on
 * FileNotFoundException, then try once more, so a second failure reaches the caller.
 */
package app.file;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import app.io.IoUtils;

import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * The device's own files through okio.
 */
final class SystemFileSystem implements FileSystem {

    @Override
    public Source source(File file) {
        try {
            return Okio.source(file);
        } catch (FileNotFoundException e) {
            // A missing file leaves as an unchecked throw, since source declares no checked
            // exception.
            throw IoUtils.sneakyThrow(e);
        }
    }

    /**
     * Makes the missing parent folders first.
     */
    @Override
    public Sink sink(File file) throws FileNotFoundException {
        try {
            return Okio.sink(file);
        } catch (FileNotFoundException e) {
            // The result of mkdirs is ignored, so a failure here shows up as the retry's
            // exception.
            file.getParentFile().mkdirs();
            return Okio.sink(file);
        }
    }

    @Override
    public Sink appendingSink(File file) throws FileNotFoundException {
        try {
            return Okio.appendingSink(file);
        } catch (FileNotFoundException e) {
            file.getParentFile().mkdirs();
            return Okio.appendingSink(file);
        }
    }

    @Override
    public void delete(File file) {
        file.delete();
    }

    @Override
    public void deleteOrThrow(File file) throws IOException {
        // A file that is already gone counts as deleted; only a failed delete of a file that still
        // exists is an error.
        if (!file.delete() && file.exists()) {
            throw new IOException("failed to delete " + file);
        }
    }

    @Override
    public boolean exists(File file) {
        return file.exists();
    }

    @Override
    public long size(File file) {
        return file.length();
    }

    /**
     * Replaces a file already at the target.
     */
    @Override
    public void rename(File from, File to) {
        to.delete();
        if (!from.renameTo(to)) {
            throw IoUtils.sneakyThrow(new IOException("failed to rename " + from + " to " + to));
        }
    }
}
