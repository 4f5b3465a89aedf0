// Replaces ImageWatcher (byc.imagewatcher.ImageWatcherHelper): sets up an ImageWatcher and shows it
// over the whole activity.
package byc.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class ImageWatcherHelper {
    private final Activity activity;
    private final ImageWatcher.Loader loader;
    private int errorImageRes;
    private ImageWatcher.OnPictureLongPressListener onPictureLongPressListener;
    private ImageWatcher.OnStateChangedListener onStateChangedListener;
    private ImageWatcher watcher;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    public ImageWatcherHelper setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
        return this;
    }

    public ImageWatcherHelper setOnPictureLongPressListener(ImageWatcher.OnPictureLongPressListener listener) {
        this.onPictureLongPressListener = listener;
        return this;
    }

    public ImageWatcherHelper setOnStateChangedListener(ImageWatcher.OnStateChangedListener listener) {
        this.onStateChangedListener = listener;
        return this;
    }

    /**
     * Shows uris full screen, starting with the image of the tapped view; views maps each page
     * to the view that shows it in the list.
     */
    public void show(ImageView clicked, SparseArray<ImageView> views, List<Uri> uris) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (watcher != null && watcher.getParent() != null) {
            ((ViewGroup) watcher.getParent()).removeView(watcher);
        }
        watcher = new ImageWatcher(activity);
        watcher.setLoader(loader);
        watcher.setErrorImageRes(errorImageRes);
        watcher.setOnPictureLongPressListener(onPictureLongPressListener);
        watcher.setOnStateChangedListener(onStateChangedListener);
        content.addView(watcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        watcher.show(clicked, views, uris);
    }
}
