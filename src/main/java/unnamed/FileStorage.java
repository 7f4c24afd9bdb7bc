package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A store of files under one directory (filesDir): the session files keep their ids in it, one
 * directory per session.
 */
public final class FileStorage {
    /** The root directory of the store, a File; set by whoever owns the store. */
    public Object filesDir;

    public FileStorage() {
    }

    /** The files of a listing as a list; empty when the listing failed (null). */
    public static List<File> toFileList(File[] files) {
        return files == null ? Collections.<File>emptyList() : Arrays.asList(files);
    }
}
