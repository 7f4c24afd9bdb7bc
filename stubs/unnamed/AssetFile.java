// Stands in for libGDX's Android backend file handle (AndroidFileHandle; the backend jar is not on
// the class path): an internal file read from the app's assets through the AssetManager.
package unnamed;

import android.content.res.AssetManager;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class AssetFile extends FileHandle {

    public final AssetManager assets;

    public AssetFile(AssetManager assets, String fileName) {
        this(assets, new File(fileName.replace('\\', '/')), FileType.Internal);
    }

    public AssetFile(AssetManager assets, File file, FileType type) {
        super(file, type);
        this.assets = assets;
    }

    @Override
    public FileHandle child(String name) {
        return new AssetFile(assets, file.getPath().length() == 0 ? new File(name) : new File(file, name), type);
    }

    @Override
    public FileHandle sibling(String name) {
        return new AssetFile(assets, new File(parent().file(), name), type);
    }

    @Override
    public FileHandle parent() {
        File parent = file.getParentFile();
        return new AssetFile(assets, parent == null ? new File("") : parent, type);
    }

    @Override
    public InputStream read() {
        try {
            return assets.open(file.getPath());
        } catch (IOException e) {
            throw new GdxRuntimeException("Error reading file: " + file + " (" + type + ")", e);
        }
    }

    /**
     * An asset directory gives false here, since only opening it as a file is tried; libGDX's
     * AndroidFileHandle also lists the assets path and answers true for a non-empty directory.
     */
    @Override
    public boolean exists() {
        try {
            assets.open(file.getPath()).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
