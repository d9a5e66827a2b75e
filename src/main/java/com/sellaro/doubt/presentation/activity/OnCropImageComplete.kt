/*
 * When a crop result carries a bitmap, saves it as crop.jpg through the activity and records the
 * cropped height and width, then starts upload observers for the file or re-enables subject
 * selection.
 */
package com.sellaro.doubt.presentation.activity

import com.canhub.cropper.CropImageView

class OnCropImageComplete(
    private val result: CropImageView.CropResult,
    private val activity: FastCropActivity
) {
    suspend operator fun invoke() {
        // A null bitmap leaves the activity untouched.
        result.bitmap?.let { bitmap ->
            activity.mFile = activity.bitmapToFile(bitmap, "crop.jpg")
            activity.mCroppedImageHeight = activity.mBinding.cropImageView.getCroppedImage()?.height
            activity.mCroppedImageWidth = activity.mBinding.cropImageView.getCroppedImage()?.width
            // A null saved file skips uploading.
            activity.mFile?.let { file ->
                activity.setUploadImageObservers(file)
            } ?: activity.mBinding.selectSubject.enable()
        }
    }
}
