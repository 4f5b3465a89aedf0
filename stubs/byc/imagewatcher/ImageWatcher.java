// Replaces ImageWatcher (byc.imagewatcher.ImageWatcher): a full-screen viewer that pages through
// images; tapping closes it, a long press is reported.
package byc.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class ImageWatcher extends FrameLayout {
    /** The viewer is shown. */
    public static final int STATE_ENTER_DISPLAYING = 3;
    /** The viewer is closed. */
    public static final int STATE_EXIT_HIDING = 4;

    private final ViewPager pager;
    private Loader loader;
    private int errorImageRes;
    private OnPictureLongPressListener onPictureLongPressListener;
    private OnStateChangedListener onStateChangedListener;
    private SparseArray<ImageView> originViews = new SparseArray<>();
    private List<Uri> uris = new ArrayList<>();

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        setClickable(true);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void setLoader(Loader loader) {
        this.loader = loader;
    }

    void setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
    }

    void setOnPictureLongPressListener(OnPictureLongPressListener listener) {
        this.onPictureLongPressListener = listener;
    }

    void setOnStateChangedListener(OnStateChangedListener listener) {
        this.onStateChangedListener = listener;
    }

    /**
     * Shows the images, starting with the one whose view was tapped.
     */
    void show(ImageView clicked, SparseArray<ImageView> views, List<Uri> uris) {
        // Opens at once, without growing the image out of the tapped view, and never calls
        // onStateChangeUpdate. The library animates the opening from the origin view and reports
        // the animation's progress through that callback.
        this.originViews = views;
        this.uris = uris;
        int start = 0;
        for (int i = 0; i < views.size(); i++) {
            if (views.valueAt(i) == clicked) start = views.keyAt(i);
        }
        pager.setAdapter(new Adapter());
        pager.setCurrentItem(start, false);
        setVisibility(VISIBLE);
        if (onStateChangedListener != null && start < uris.size()) {
            onStateChangedListener.onStateChanged(this, start, uris.get(start), STATE_ENTER_DISPLAYING);
        }
    }

    /**
     * Closes the viewer; returns false when it was not showing.
     */
    boolean handleBackPressed() {
        // Takes the viewer off its parent at once, with no shrink back into the origin view as the
        // library does when it closes.
        if (getVisibility() != VISIBLE || getParent() == null) return false;
        int position = pager.getCurrentItem();
        ((ViewGroup) getParent()).removeView(this);
        if (onStateChangedListener != null && position < uris.size()) {
            onStateChangedListener.onStateChanged(this, position, uris.get(position), STATE_EXIT_HIDING);
        }
        return true;
    }

    private class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return uris.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FrameLayout page = new FrameLayout(container.getContext());
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageView origin = originViews.get(position);
            if (origin != null && origin.getDrawable() != null) {
                imageView.setImageDrawable(origin.getDrawable());
            }
            ProgressBar progress = new ProgressBar(container.getContext());
            progress.setVisibility(GONE);
            page.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.gravity = android.view.Gravity.CENTER;
            page.addView(progress, lp);
            Uri uri = uris.get(position);
            // Only two gestures are handled here: a tap closes the viewer and a long press is
            // reported. The library's viewer also offers double-tap zoom, pinch zoom and drag to
            // close, none of which exist in this stub.
            GestureDetector detector = new GestureDetector(container.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    handleBackPressed();
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    if (onPictureLongPressListener != null) {
                        onPictureLongPressListener.onPictureLongPress(imageView, uri, position);
                    }
                }
            });
            page.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
            if (loader != null) {
                loader.load(container.getContext(), uri, new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        progress.setVisibility(GONE);
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        progress.setVisibility(VISIBLE);
                        if (placeholder != null) imageView.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        progress.setVisibility(GONE);
                        if (errorDrawable != null) {
                            imageView.setImageDrawable(errorDrawable);
                        } else if (errorImageRes != 0) {
                            imageView.setImageResource(errorImageRes);
                        }
                    }
                });
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Loads the image of a uri and reports through the callback.
     */
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, Uri uri, int pos);
    }

    public interface OnStateChangedListener {
        /**
         * Progress of an opening or closing animation.
         */
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri,
                                 float animatedValue, int actionTag);

        /**
         * The viewer was shown (STATE_ENTER_DISPLAYING) or closed (STATE_EXIT_HIDING).
         */
        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }
}
