/*
 * FileStoreBase subclass that passes its two files and its name straight to the superclass.
 */
package unnamed;

import java.io.File;

public final class TwoFileStore extends FileStoreBase {
    public TwoFileStore(File file, File otherFile, String name) {
        super(file, otherFile, name);
    }
}
