/*
 * Carries one image for a multipart upload as a key, a file path and a Uri. The three fields are
 * independent, each is null until set, and nothing here checks that they agree.
 */
package com.app.client.yuanfar.MVC.model;

import android.net.Uri;

public class MultipartImageInfo {
    private String imageKey;
    private String imageFilePath;
    private Uri imageUri;

    public String getImageKey() {
        return imageKey;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }
}
