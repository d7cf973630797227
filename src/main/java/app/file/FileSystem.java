/*
 * Declares file operations on java.io.File, with okio Source and Sink for streaming plus delete,
 * existence, size and rename. The shared instance field is set once by createInstance, which
 * returns a SystemFileSystem, so callers can use FileSystem.instance instead of creating their
 * own. deleteOrThrow declares IOException, while delete declares none.
 */
package app.file;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okio.Sink;
import okio.Source;

/** Access to read and write files on a hierarchical data store. */
public interface FileSystem {
    static FileSystem createInstance () {
        new ConstructorMarker(null);
        return new SystemFileSystem();
    }

    Source source (File file);

    Sink sink (File file) throws FileNotFoundException;

    Sink appendingSink (File file) throws FileNotFoundException;

    void delete (File file);

    void deleteOrThrow (File file) throws IOException;

    boolean exists (File file);

    long size (File file);

    void rename (File from, File to);

    FileSystem instance = createInstance();

    final class ConstructorMarker {
        public ConstructorMarker () {}

        public ConstructorMarker (DefaultConstructorMarker marker) {
            this();
        }
    }
}
