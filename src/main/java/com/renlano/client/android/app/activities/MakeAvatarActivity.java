package com.renlano.client.android.app.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.renlano.client.android.app.base.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.Callable;

import unnamed.DialogBuilder;
import unnamed.EventHandler;
import unnamed.ImageService;

/**
 * Makes the user's avatar from a photo: the user takes one with the camera or picks one from the
 * gallery, and it is uploaded to the photo service behind a progress dialog. EventHandler kind 7
 * shows the outcome and closes the screen.
 */
public class MakeAvatarActivity extends BaseAppServiceActivity {
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            chooseSource();
        }
    }

    /** Camera or gallery; backing out of the choice closes the screen. */
    private void chooseSource() {
        String[] sources = {getString(R.string.make_avatar_from_camera), getString(R.string.make_avatar_from_gallery)};
        new AlertDialog.Builder(this)
                .setTitle(R.string.make_avatar_chooser_title)
                .setItems(sources, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent;
                        if (which == 0) {
                            intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        } else {
                            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                        }
                        startActivityForResult(intent, which == 0 ? REQUEST_CAMERA : REQUEST_GALLERY);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        final Uri photoUri = requestCode == REQUEST_GALLERY ? data.getData() : null;
        // The camera answers with a small bitmap in the "data" extra; the gallery with an address
        // on this device, read here. Either picture is sent as PNG bytes.
        final Bitmap thumbnail = requestCode == REQUEST_CAMERA ? (Bitmap) data.getParcelableExtra("data") : null;
        if (photoUri == null && thumbnail == null) {
            finish();
            return;
        }
        final ImageService images;
        try {
            images = service != null ? service.getImageService() : null;
        } catch (android.os.RemoteException e) {
            finish();
            return;
        }
        if (images == null) {
            finish();
            return;
        }
        Callable<Boolean> upload = new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A failed call counts as a failed upload (the outcome handler takes a Boolean).
                try {
                    Bitmap photo = thumbnail;
                    if (photoUri != null) {
                        try (InputStream in = getContentResolver().openInputStream(photoUri)) {
                            photo = BitmapFactory.decodeStream(in);
                        }
                    }
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    photo.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                    return images.uploadUserPhoto(bytes.toByteArray());
                } catch (Exception e) {
                    return false;
                }
            }
        };
        DialogBuilder builder = new DialogBuilder(getFragmentManager(), upload,
                getString(R.string.upload_avatar_to_server_progress));
        builder.cancelable = false;
        builder.listener = new EventHandler(this, 7);
        builder.show();
    }
}
