// Stand-in for the base class of the bundled library fragment TwoFileStore (a library internal,
// not served; only TwoFileStore uses it): a named store kept in a file and a second file.
package unnamed;

import java.io.File;

public abstract class FileStoreBase {
    public final File file;
    public final File otherFile;
    public final String name;

    public FileStoreBase(File file, File otherFile, String name) {
        this.file = file;
        this.otherFile = otherFile;
        this.name = name;
    }
}
