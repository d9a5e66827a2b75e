// Stand-in for the dhaval2404 ImagePicker library (not served here): opens the system gallery for
// the given MIME types and returns the picked image's content URI to the activity's
// onActivityResult under REQUEST_CODE. There is no crop screen, so crop() and maxResultSize() only
// record the wish and the image comes back as picked.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class ImagePicker {
    /** The request code the picked image comes back under (the one the app's caller handles). */
    private static final int REQUEST_CODE = 2404;

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private String[] mimeTypes = new String[0];
        private boolean crop;
        private int maxWidth;
        private int maxHeight;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** Only the gallery is offered (this stand-in offers no camera in any case). */
        public Builder galleryOnly() {
            return this;
        }

        public Builder galleryMimeTypes(String[] mimeTypes) {
            this.mimeTypes = mimeTypes;
            return this;
        }

        public Builder crop() {
            crop = true;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        public void start() {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType(mimeTypes.length == 1 ? mimeTypes[0] : "image/*");
            if (mimeTypes.length > 1) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
