package com.evtavo.picture.lib.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

/**
 * Interface for region decoding classes.
 */
public interface ImageRegionDecoder {

    /**
     * Initialise the decoder.
     * @param context context.
     * @param uri URI.
     * @return the dimensions of the decoded image.
     */
    Point init(Context context, Uri uri) throws Exception;

    /**
     * Decode a region of the image with the given sample size.
     * @param rect target region.
     * @param sampleSize sample size for decode.
     * @return decoded region bitmap.
     */
    Bitmap decodeRegion(Rect rect, int sampleSize);

    /**
     * Whether the decoder has been initialised yet.
     * @return ready status.
     */
    boolean isReady();

    /**
     * Clean up any resources used.
     */
    void recycle();

}
