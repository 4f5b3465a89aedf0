package com.evtavo.picture.lib.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Interface for image decoding classes.
 */
public interface ImageDecoder {

    /**
     * Decode an image.
     * @param context context.
     * @param uri URI.
     * @return decoded bitmap.
     */
    Bitmap decode(Context context, Uri uri) throws Exception;

}
