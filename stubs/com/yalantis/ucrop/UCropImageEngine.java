// Replaces the PictureSelector fork of uCrop (com.yalantis.ucrop.UCropImageEngine): how the crop
// screen loads the picture it shows.
package com.yalantis.ucrop;

import android.content.Context;
import android.widget.ImageView;

public interface UCropImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
