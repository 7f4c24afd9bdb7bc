/*
 * Shows a bitmap, assigned to the public field by the caller before the dialog is created, as the
 * content of an alert, and writes it as a PNG into the app's external pictures directory when the
 * positive button is pressed. The image view is filled only while the dialog is built, so the
 * bitmap must be set first. savedPath and savedUri are set together, and only after a successful
 * write; a non-null savedPath blocks every later write.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.AlertDialogBuilder;

/**
 * Shows the table screenshot the game screen took and saves it as a PNG in the app's pictures
 * folder when asked to.
 */
public class SaveScreenshotDialog extends DialogFragment {

    /**
     * Must be assigned before onCreateDialog runs. When it is null, the view stays empty and save
     * returns at once.
     */
    public Bitmap bitmap;
    /** Where the screenshot was saved; null until it is. */
    public String savedPath;
    /**
     * A file Uri for the same file as savedPath, set in the same step after a successful write.
     */
    public Uri savedUri;
    public ImageView imageView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        imageView = new ImageView(getActivity());
        // Lets the view resize its bounds to keep the bitmap's aspect ratio.
        imageView.setAdjustViewBounds(true);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        AlertDialogBuilder b = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        b.setTitle(R.string.save_screenshot_title);
        b.contentView = imageView;
        // The save button's click calls save on the UI thread, so the PNG is encoded and written
        // there.
        b.setPositiveButton(R.string.save_screenshot_save, (dialog, which) -> save());
        b.setNegativeButton(R.string.btn_cancel, null);
        return b.create();
    }

    /** Writes the bitmap once; a second save keeps the first file. */
    void save() {
        if (bitmap == null || savedPath != null) {
            return;
        }
        // The name comes from the current time in milliseconds, as in screenshot_<millis>.png, so
        // separate dialogs don't overwrite each other's files.
        File file = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "screenshot_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // For PNG the quality value is ignored because the format is lossless. compress
            // reports failure by returning false rather than throwing; the fields then stay null,
            // so a later press can try again.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                Log.w("SaveScreenshotDialog", "Can't save the screenshot");
                return;
            }
            savedPath = file.getAbsolutePath();
            savedUri = Uri.fromFile(file);
            Toast.makeText(getActivity(), getString(R.string.save_screenshot_saved, savedPath), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Log.w("SaveScreenshotDialog", "Can't save the screenshot", e);
        }
    }
}
