package com.app.client.yuanfar.books;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/**
 * Robolectric's own shadow of MediaStore.Images.Media.getBitmap hands back a blank 100x100 bitmap
 * whatever the image is. This one decodes the picked image, as the platform does (needs
 * GraphicsMode NATIVE). Registered with @Config(shadows) on the QR tests.
 */
@Implements(MediaStore.Images.Media.class)
public class PickedImageShadow {

    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri url) throws IOException {
        try (InputStream in = resolver.openInputStream(url)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
