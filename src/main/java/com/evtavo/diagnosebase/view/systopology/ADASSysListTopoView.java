/*
 * Draws an ADAS topology diagram on a canvas. A root system box sits on the left, with a vertical
 * trunk beside it, a titled box for each group key, and each group's systems laid out to its right
 * in rows of two. Each system box gets a background chosen by its scan status, a red fault-count
 * badge, and a moving yellow bar while it is scanning. The constructor sorts the groups, loads
 * bitmaps, derives sizes and paints, then precomputes the trunk geometry that onDraw uses to
 * centre the root box. All sizes are divided by scanTime, which a pinch moves between 1 and 3, and
 * a one-finger drag scrolls vertically. Taps are resolved during drawing: the touch handlers only
 * record the down point and a press flag and call invalidate, and drawECUItem matches that point
 * against each box.
 */
package com.evtavo.diagnosebase.view.systopology;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.renvenix.diagnosemodule.bean.SysListTopViewData.BasicSysListTopSystemInfoBean;
import com.evtavo.tt.diagnosebases.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Description: used to draw adas topology view
 *
 * <p>Extends: {@link View}
 */
public class ADASSysListTopoView extends View {
    /**
     * Gesture states kept in mode: DRAG after a single finger goes down, ZOOM after a second
     * finger, NONE after lift-off or after one zoom step.
     */
    private final static int DRAG = 1;
    private final static int ZOOM = 2;
    private static final int DRAG_MOVE = 3;
    private static final int NONE = 0;
    /**
     * Distance in raw event pixels a finger must move from the down point before the gesture
     * counts as a drag; below it an up still counts as a tap and onTouchEvent requests no redraw.
     */
    private static final int TOUCH_SLOP = 20;
    /**
     * Systems per row when a group has three or more; row counts everywhere are the ceiling of
     * size divided by this value, e.g. 5 systems give (5 + 1) / 2 = 3 rows.
     */
    private static final int EACH_LINE_MAX_NUMBER = 2;
    private int mode = 0;
    /**
     * Finger spread at the last processed pinch step; each zoom step compares the new spread
     * against it and then replaces it.
     */
    private float oriDis = 1;
    Context mContext;
    private Paint rectPaint;
    private Paint rectScanningPaint;
    private Paint textPaint;
    private Paint thickLinkPaint;
    private Paint selectedRectPaint;
    /**
     * Default padding
     */
    private float padding;
    /**
     * The view width and height
     */
    private int width;
    private int height;
    /**
     * Item and line sizes
     */
    private float recWidth;
    private float recValueWidth;
    private float recHeght;
    private float lineWidth;
    private float lineHeght;
    private float lineStartWidth;
    private float lineTextHeght;

    /**
     * Last touch-down position in the view
     */
    private float mLastMotionX;
    private float mLastMotionY;
    /**
     * Text size
     */
    float textSize;
    /**
     * Horizontal drawing offset
     */
    private float offsetX = 0;
    /**
     * Vertical drawing offset from dragging
     */
    private float offsetY = 0;
    /**
     * Offsets kept from the previous drag
     */
    private float lastoffsetX = 0;
    /**
     * Holds offsetY as it was when the previous drag ended, so the next drag continues from there
     * instead of jumping back; offsetX is never assigned in this class, so the layout always
     * starts padding from the left edge.
     */
    private float lastoffsetY = 0;
    /**
     * Item bitmaps and their scaled copies
     */
    Bitmap _bitmapNochice;
    /**
     * The underscore fields hold the full-size bitmaps and the others their scanTime-scaled
     * copies; initData rebuilds the copies from the full-size ones on each zoom step, so getBmp
     * must have loaded them first.
     */
    Bitmap bitmapNochice;
    Bitmap adasHasColor;
    Bitmap _adasNoColor;
    Bitmap adasNoColor;
    Bitmap _adasHasColor;
    /**
     * Click timing
     */
    private long lastClickTime = 0;
    private long currentClickTime = 0;
    /**
     * isMoved turns true once the finger leaves the touch slop and blocks both the tap and the
     * draw-time selection; isPress is set by a quick up and cleared by drawECUItem when it calls
     * choiceItem, so a tap reaches the listener once.
     */
    private boolean isMoved;
    private boolean isLongPress = false;
    private boolean isPress = false;
    /**
     * Receives choiceItem for tapped boxes; when it is null, taps only update the selected bean.
     */
    private onDownActionListener mDown = null;
    private boolean isShowChoice = false;
    /**
     * Nine-patch background for group titles and for boxes named ADAS; the status_ bitmaps below
     * are chosen by scan status in drawECUItem.
     */
    private Bitmap adasTitleBg;
    private Bitmap status_not_scan;
    private Bitmap status_flash_abnormal;
    private Bitmap status_flash_normal;
    private Bitmap status_flash_not_equia;
    private Bitmap status_flash_scanned;
    /**
     * Current animation task, kept so the next start or a stop can cancel it.
     */
    private GetScanningGrapTask mGrapDataStreamTask;
    private Timer mTimer;
    /**
     * Tick counter advanced by the timer task on the UI thread; drawItemBgScanning reads iTime %
     * 100 as the bar position in percent, so the bar crosses a box every 100 ticks.
     */
    private int iTime = 0;
    /**
     * Vertical distance from itemY to the last group's centre line, computed in preCalSthForView;
     * onDraw centres the layout vertically only when this is less than the view height.
     */
    private float lineHeight;
    /**
     * How far the first group's centre line sits below itemY when there are two or more groups:
     * half a row step for each row beyond the first, e.g. 3 systems give 2 rows and half a step.
     */
    private float lineOneYoffset = 0;
    /**
     * Length of the vertical trunk, from the first group's centre line to the last one's;
     * drawLineSystem draws it upward from the last centre.
     */
    private float totalLineHeight;
    /**
     * Set by the draw-time hit test, so it names the box under the last down point once that box
     * has been drawn; a drag past the slop stops further updates until the next down.
     */
    private BasicSysListTopSystemInfoBean selectedBean;
    private BasicSysListTopSystemInfoBean rootEobdSyst;

    /**
     * Group entries in display order, sorted by the SortType rank of each key; every key becomes a
     * title box and its list the systems drawn to its right.
     */
    List<Map.Entry<String, ArrayList<BasicSysListTopSystemInfoBean>>> list;
    /**
     * Maps a scan status to a text colour; drawECUItem unboxes the result, so every status of a
     * non-scanning system not named ADAS needs an entry, or the draw throws a
     * NullPointerException.
     */
    private HashMap<Integer, Integer> mapSystemScanStatus2Color;
    /**
     * Size divisor: dimensions, scaled bitmaps and text are divided by it, so 1 is full size and 3
     * is one third; a pinch moves it one step between minScanTime and maxScanTime.
     */
    private int scanTime = 1;
    private static int maxScanTime = 3;
    private static int minScanTime = 1;
    /**
     * Pixels by which connector lines reach into the adjacent boxes, so lines and box edges meet
     * without a gap; also the text margin on each side of a box.
     */
    private int shadowWidth = 5;
    /**
     * Milliseconds between processed pinch moves; moves that arrive sooner are consumed without
     * effect.
     */
    private int spanTime = 100;
    /**
     * Time of the last down, then reused as the time of the last processed pinch move for the
     * spanTime throttle.
     */
    private long fristActionDown = 0;
    /**
     * Minimum change in finger spread, in pixels, before a pinch takes a zoom step.
     */
    private float lestMoveDis = 5.0f;

    /**
     * Order matters here: dealWith fills list before preCalSthForView reads it, getBmp loads the
     * bitmaps that initData scales, and initData sets recHeght and padding before preCalSthForView
     * uses them. The entries are copied into list here, so adding or removing keys later needs
     * setUpdateData.
     */
    public ADASSysListTopoView(Context context, BasicSysListTopSystemInfoBean rootEobdSyst, HashMap<String, ArrayList<BasicSysListTopSystemInfoBean>> hashMap, HashMap<Integer, Integer> mapSystemScanStatus2Color) {

        super(context);
        mContext = context;
        this.rootEobdSyst = rootEobdSyst;
        dealWith(hashMap);
        this.mapSystemScanStatus2Color = mapSystemScanStatus2Color;

        getBmp();
        initData();
        initPaint();
        preCalSthForView();
    }

    /**
     * Copies the entries and sorts them by key rank; Collections.sort is stable, so keys of equal
     * rank, such as two unknown keys, keep the HashMap's iteration order, which HashMap does not
     * fix.
     */
    private void dealWith(HashMap<String, ArrayList<BasicSysListTopSystemInfoBean>> hashMap) {
        list = new ArrayList(hashMap.entrySet());

        Collections.sort(list, new Comparator<Map.Entry<String, ArrayList<BasicSysListTopSystemInfoBean>>>() {
            public int compare(Map.Entry<String, ArrayList<BasicSysListTopSystemInfoBean>> arg0, Map.Entry<String, ArrayList<BasicSysListTopSystemInfoBean>> arg1) {
                // Ranks run from 1 to 10, so the difference cannot overflow.
                return SortType(arg0.getKey()) - SortType(arg1.getKey());
            }
        });
    }

    /**
     * Returns the display rank of a group key: listed keys get 1 to 9 and any other key gets 10,
     * so unknown groups go last, with NVS just before them. The key must be non-null, because a
     * switch on a null String throws NullPointerException.
     */
    public static int SortType(String s) {
        switch (s) {
            case "NVS":
                return 9;
            case "LDW":
                return 1;
            case "LDW/ACC":
                return 2;
            case "LDW/AVM":
                return 3;
            case "ACC":
                return 4;
            case "RCW":
                return 5;
            case "RCW/AVM":
                return 6;
            case "AVM":
                return 7;
            case "BSD":
                return 8;
            default:
                return 10;
        }
    }


    /**
     * Decodes the full-size item bitmaps; this must run before initData, which scales them.
     */
    private void getBmp() {
        _bitmapNochice = BitmapFactory.decodeResource(this.getResources(), R.drawable.diag_sys_topology_unselect);
        _bitmapChiced = BitmapFactory.decodeResource(this.getResources(), R.drawable.diag_sys_topology_select);
        _adasNoColor = BitmapFactory.decodeResource(this.getResources(), R.drawable.diag_sys_topology_adas_no_scan);
        _adasHasColor = BitmapFactory.decodeResource(this.getResources(), R.drawable.diag_sys_topology_adas_scanned);
    }

    /**
     * Replaces the list and recomputes the layout sizes from preCalSthForView.
     */
    public void setUpdateData(HashMap<String, ArrayList<BasicSysListTopSystemInfoBean>> hashMap) {
        // The root, the colour map and the sizes stay as they are; only the group list and the
        // trunk geometry derived from it change.
        dealWith(hashMap);
        preCalSthForView();
        ADASSysListTopoView.this.invalidate();
    }

    /**
     * Starts or restarts the scanning animation: an old task is cancelled but the Timer is reused,
     * and a new task ticks with no delay and a 10 ms period.
     */
    public void startScanningTimer() {
        if (mTimer != null) {
            if (mGrapDataStreamTask != null) {
                mGrapDataStreamTask.cancel();
            }
        } else {
            mTimer = new Timer();
        }
        // A fresh task is made on each start, because a TimerTask that has been cancelled or
        // already scheduled cannot be scheduled again.
        final GetScanningGrapTask task = new GetScanningGrapTask();
        mGrapDataStreamTask = task;
        //Create a new thread to run the timer
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The Timer's own thread runs the task; this extra thread only calls schedule
                    // and then ends.
                    mTimer.schedule(task, 0, 10);
                } catch (IllegalStateException e) {
                    // The task was cancelled before it could be scheduled.
                }
            }
        }).start();
    }

    /**
     * Cancels the current task and resets iTime so the next start sweeps from the box's left edge;
     * the Timer is kept for reuse, and no redraw is requested here.
     */
    public void stopScanningTimer() {
        if (mTimer != null) {
            if (mGrapDataStreamTask != null) {
                mGrapDataStreamTask.cancel();
            }
            iTime = 0;
        }
    }

    Bitmap _bitmapChiced;
    Bitmap bitmapChiced;

    /**
     * Computes the trunk geometry from each group's row count, with one row step being recHeght +
     * padding. Every group except the last counts ceil(size / 2) rows, and the last counts one,
     * because the trunk ends at its centre line. Example with groups of 3, 2 and 4 systems and
     * step S: rows 2, 1 and 1 give amount 4; lineOneYoffset and lastLineAdd are both S/2. That
     * makes lineHeight 3.5 S, and totalLineHeight 3.5 S minus S/2, i.e. 3 S, the distance between
     * the first and last group centres.
     */
    private void preCalSthForView() {
        int size = list.size();
        int amount = 0;
        int lastLinkDisAboveFirst = 0;
        float lastLineAdd = 0;
        float prepareLine2Drip = recHeght + padding;
        for (int i = 0; i < list.size(); i++) {
            Map.Entry<String, ArrayList<BasicSysListTopSystemInfoBean>> itemEntry = list.get(i);
            ArrayList<BasicSysListTopSystemInfoBean> value = itemEntry.getValue();
            int s = 1;
            if (i < size - 1) {
                s = (value.size() + EACH_LINE_MAX_NUMBER - 1) / EACH_LINE_MAX_NUMBER;
            }
            amount += s;
            if (i == 0 && list.size() > 1) {
                lineOneYoffset = ((value.size() + EACH_LINE_MAX_NUMBER - 1) / EACH_LINE_MAX_NUMBER - 1) * ((recHeght + padding) / 2);
                // lastLinkDisAboveFirst is an int, so this compound assignment truncates; for the
                // last group s is 1, so only the first group adds anything.
                lastLinkDisAboveFirst += s <= 1 ? 0 : (s - 1) * (prepareLine2Drip) / 2;
            } else if (i == list.size() - 1 && list.size() > 1) {
                lastLineAdd = ((value.size() + EACH_LINE_MAX_NUMBER - 1) / EACH_LINE_MAX_NUMBER - 1) * ((recHeght + padding) / 2);
                lastLinkDisAboveFirst += s <= 1 ? 0 : (s - 1) * (prepareLine2Drip) / 2;
            }
        }
        float totalLineHeight = amount > 1 ? (amount - 1) * prepareLine2Drip : 0;
        totalLineHeight = totalLineHeight + lastLineAdd;
        lineHeight = totalLineHeight;
        // lineHeight keeps the span measured from itemY, while totalLineHeight drops the first
        // group's half extent so it runs from centre to centre.
        this.totalLineHeight = totalLineHeight - lastLinkDisAboveFirst;
    }

    /**
     * Whether choices are shown
     *
     * @return the show-choice flag
     */
    public boolean isShowChoice() {
        return isShowChoice;
    }

    /**
     * Sets whether choices are shown
     *
     * @param isShowChoice the show-choice flag
     */
    public void setShowChoice(boolean isShowChoice) {
        this.isShowChoice = isShowChoice;
    }

    /**
     * Builds the paints. textPaint and thickLinkPaint are changed while drawing, so each draw step
     * sets the values it needs. rectPaint starts white, but drawECUDTC turns it red for good, and
     * only the badge draws with it.
     */
    private void initPaint() {
        textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 16f, mContext.getResources().getDisplayMetrics());
        rectPaint = new Paint();
        rectPaint.setAntiAlias(true);
        rectPaint.setColor(getResources().getColor(R.color.white));
        rectPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        rectPaint.setStrokeWidth(2);

        rectScanningPaint = new Paint();
        rectScanningPaint.setAntiAlias(true);
        rectScanningPaint.setColor(getResources().getColor(com.evtavo.diagnosebase.R.color.yellow));
        rectScanningPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        rectScanningPaint.setStrokeWidth(2);

        thickLinkPaint = new Paint();
        thickLinkPaint.setAntiAlias(true);
        thickLinkPaint.setColor(0xFFC5C5C5);
        thickLinkPaint.setStyle(Paint.Style.STROKE);
        thickLinkPaint.setStrokeWidth(4);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(getResources().getColor(R.color.black));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize / scanTime);

        selectedRectPaint = new Paint();
        selectedRectPaint.setAntiAlias(true);
        selectedRectPaint.setColor(getResources().getColor(R.color.black));
        selectedRectPaint.setStyle(Paint.Style.STROKE);
        selectedRectPaint.setStrokeWidth(2);
    }

    /**
     * Scales a bitmap to w by h through a filtering matrix; each scale factor is target size over
     * source size, so a target of half the source width gives 0.5.
     */
    public Bitmap zoomBitmap(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) w / width);
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

        return newbmp;
    }

    /**
     * Sets the layout sizes for the current scanTime: each dp size is divided by it while padding
     * stays fixed, e.g. with scanTime 2 recHeght becomes 27.5 dp and system boxes 110 dp wide. It
     * also rescales the item bitmaps by integer division of their pixel sizes and decodes the
     * status backgrounds, all on every zoom step.
     */
    private void initData() {
        padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 20f, mContext.getResources().getDisplayMetrics());
        lineWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 28f, mContext.getResources()
                        .getDisplayMetrics()) / scanTime;
        lineStartWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 30f, mContext.getResources()
                        .getDisplayMetrics()) / scanTime;
        lineHeght = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 0f, mContext.getResources()
                        .getDisplayMetrics()) / scanTime;
        recWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 100f, mContext.getResources()
                        .getDisplayMetrics()) / scanTime;
        recValueWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 220f, mContext.getResources()
                        .getDisplayMetrics()) / scanTime;
        recHeght = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 55f, mContext.getResources()
                        .getDisplayMetrics()) / scanTime;
        lineTextHeght = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 40f, mContext.getResources()
                        .getDisplayMetrics()) / scanTime;
        bitmapChiced = zoomBitmap(_bitmapChiced, _bitmapChiced.getWidth() / scanTime, _bitmapChiced.getHeight() / scanTime);
        bitmapNochice = zoomBitmap(_bitmapNochice, _bitmapNochice.getWidth() / scanTime, _bitmapNochice.getHeight() / scanTime);
        adasNoColor = zoomBitmap(_adasNoColor, _adasNoColor.getWidth() / scanTime, _adasNoColor.getHeight() / scanTime);
        adasHasColor = zoomBitmap(_adasHasColor, _adasHasColor.getWidth() / scanTime, _adasHasColor.getHeight() / scanTime);
        // These backgrounds are drawn as nine-patches stretched into each box's rect, so they need
        // no scaling here.
        adasTitleBg = BitmapFactory.decodeResource(getResources(), R.drawable.diag_topology_adas_title_bg);
        status_not_scan = BitmapFactory.decodeResource(getResources(), R.drawable.diag_adas_status_not_scan);
        status_flash_abnormal = BitmapFactory.decodeResource(getResources(), R.drawable.diag_adas_status_flash_abnormal);
        status_flash_normal = BitmapFactory.decodeResource(getResources(), R.drawable.diag_adas_status_flash_normal);
        status_flash_not_equia = BitmapFactory.decodeResource(getResources(), R.drawable.diag_adas_status_flash_not_equiped);
        status_flash_scanned = BitmapFactory.decodeResource(getResources(), R.drawable.diag_adas_status_flash_scanned);
    }

    /**
     * Returns the baseline's offset from the rect's top that centres the font box vertically: e.g.
     * height 100, top -40 and bottom 10 give (100 - 10 - 40) / 2 + 40 = 65, so the glyphs span 25
     * to 75 around the middle at 50.
     */
    private float getBaseline(Paint paint, RectF targetRect) {
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        float baseline = (targetRect.height() - fontMetrics.bottom + fontMetrics.top) / 2f - fontMetrics.top;
        return baseline;
    }

    /**
     * Applies a new scanTime: recomputes sizes and trunk geometry, then redraws. It restores
     * initData's sizes, so it undoes the larger ones set by hideSideberRefresh.
     */
    public void changeScanTime() {
        initData();
        preCalSthForView();
        invalidate();
    }


    /**
     * Switches to a larger set of sizes (wider links and boxes, taller rows) for the current
     * scanTime, then redraws; the bitmaps keep their current scale.
     */
    public void hideSideberRefresh() {
        initSize();
        preCalSthForView();
        invalidate();
    }

    private void initSize() {
        padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 20f, mContext.getResources().getDisplayMetrics());
        lineWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 35f, mContext.getResources()
                        .getDisplayMetrics()) / scanTime;
        lineStartWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 35f, mContext.getResources()
                        .getDisplayMetrics()) / scanTime;
        lineHeght = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 0f, mContext.getResources()
                        .getDisplayMetrics()) / scanTime;
        recWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 120f, mContext.getResources()
                        .getDisplayMetrics()) / scanTime;
        recValueWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 240f, mContext.getResources()
                        .getDisplayMetrics()) / scanTime;
        recHeght = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 60f, mContext.getResources()
                        .getDisplayMetrics()) / scanTime;
        lineTextHeght = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 40f, mContext.getResources()
                        .getDisplayMetrics()) / scanTime;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //Initialize the page size
        width = this.getWidth();
        // The height is re-read on each draw because the centring below depends on it.
        height = this.getHeight();

        if (rectPaint == null || thickLinkPaint == null || textPaint == null) {
            initPaint();
        }
        canvas.drawColor(Color.TRANSPARENT);
        // Nothing is drawn until a root system is set.
        if (rootEobdSyst != null) {
            float itemX = padding + offsetX;
            // itemY is the starting centre line for the group column: padding plus half a box
            // below the top, moved by the vertical drag offset.
            float itemY = padding + recHeght / 2 + offsetY;
            // When the whole layout fits, it moves down by half the free space. Example: height
            // 1000, totalLineHeight 400, recHeght 100 and padding 50 leave 1000 - 400 - 100 - 100
            // = 400, so itemY moves down by 200.
            if (lineHeight < height && (height - totalLineHeight - recHeght - padding * 2) > 0) {
                itemY = itemY + (height - totalLineHeight - recHeght - padding * 2) / 2;
            }
            // Puts the root box's centre at the trunk's midpoint: the first group's centre is
            // itemY + lineOneYoffset, and the trunk runs totalLineHeight below it.
            float rootY = itemY + lineOneYoffset + totalLineHeight / 2 - recHeght / 2;
            drawECUItem(canvas, itemX, rootY, rootEobdSyst, recWidth, recHeght);
            // Right edge of the root box; the trunk is drawn one lineWidth further right.
            float lineStartX = (int) itemX + recWidth;
            drawLineSystem(canvas, itemY, lineStartX + lineWidth);
            float lineStartY = (int) rootY + recHeght / 2;
            thickLinkPaint.setColor(0xFFC5C5C5);
            thickLinkPaint.setStrokeJoin(Paint.Join.MITER);
            // The link from the root box into the trunk, at the root's centre height, is drawn
            // after the groups and starts shadowWidth inside the box.
            Path path = new Path();
            path.moveTo(lineStartX - shadowWidth, lineStartY);
            path.lineTo(lineStartX + lineWidth, lineStartY);
            canvas.drawPath(path, thickLinkPaint);
        }
    }

    /***
     * Draw scanning status items
     * @param canvas
     * @param x
     * @param y
     * @param width
     * @param height
     */
    private void drawItemBgScanning(Canvas canvas, float x, float y, float width, float height) {
        // The bar width uses integer division, giving 30, 15 or 10 px for scanTime 1, 2 or 3. Its
        // left edge moves from x to x + width - whiteW as iTime % 100 goes from 0 to 99; e.g.
        // width 200, whiteW 30 and iTime 250 place it at x + 170 * 50 / 100 = x + 85.
        float whiteW = 30 / scanTime;
        float currentx = x + (width - whiteW) * (iTime % 100) / 100;
        RectF rectWhite = new RectF(currentx, y, currentx + whiteW, y + height);
        canvas.drawRoundRect(rectWhite, 5, 5, rectScanningPaint);
    }

    /**
     * Draw ECU modules
     *
     * @param canvas
     * @param startX
     * @param startY
     * @param data
     * @param w
     * @param h
     */
    private void drawECUItem(Canvas canvas, float startX, float startY, BasicSysListTopSystemInfoBean data, float w, float h) {
        // The hit test runs while drawing: if the last down point lies in this box and the finger
        // has not dragged, the box becomes the selected bean. After a tap, the listener gets
        // choiceItem once, unless the box is named ADAS.
        RectF rect = new RectF(startX, startY, startX + w, startY + h);
        if (rect.contains((int) mLastMotionX, (int) mLastMotionY) && !isMoved) {
            ADASSysListTopoView.this.setSelectedBean(data);
            if (null != mDown && isPress) {
                if (!data.getSystemName().equals("ADAS")) {
                    mDown.choiceItem(mLastMotionX, mLastMotionY);
                    isPress = false;
                }
            }
        }
        int blackColor = getResources().getColor(R.color.black);
        // A system named ADAS uses the title background and black text whatever its scan status.
        if (data.getSystemName().equals("ADAS")) {
            textPaint.setColor(blackColor);
            NinePatch ninePatch = new NinePatch(adasTitleBg, adasTitleBg.getNinePatchChunk(), null);
            ninePatch.draw(canvas, rect);
        } else {
            int systemStatus = data.getScanStatus();
            // A scanning system shows the not-scanned background with the moving yellow bar on
            // top, so the bar has to be drawn after the background.
            if (data.isScanning()) {
                textPaint.setColor(blackColor);
                NinePatch ninePatch = new NinePatch(status_not_scan, status_not_scan.getNinePatchChunk(), null);
                ninePatch.draw(canvas, rect);
                drawItemBgScanning(canvas, startX, startY, w, h);
            } else {
                // The text takes the mapped status colour; the final else overrides it with black
                // for statuses that have no background of their own.
                int color = mapSystemScanStatus2Color.get(systemStatus);
                textPaint.setColor(color);
                if (systemStatus == BasicSysListTopSystemInfoBean.STATUS_FINISH_ABNORMAL) {
                    NinePatch ninePatch = new NinePatch(status_flash_abnormal, status_flash_abnormal.getNinePatchChunk(), null);
                    ninePatch.draw(canvas, rect);
                } else if (systemStatus == BasicSysListTopSystemInfoBean.STATUS_FINISH_NORMAL) {
                    NinePatch ninePatch = new NinePatch(status_flash_normal, status_flash_normal.getNinePatchChunk(), null);
                    ninePatch.draw(canvas, rect);
                } else if (systemStatus == BasicSysListTopSystemInfoBean.STATUS_NOT_EQUIP) {
                    NinePatch ninePatch = new NinePatch(status_flash_not_equia, status_flash_not_equia.getNinePatchChunk(), null);
                    ninePatch.draw(canvas, rect);
                } else if (systemStatus == BasicSysListTopSystemInfoBean.STATUS_SCANNED_NO_CHECK_DTC) {
                    NinePatch ninePatch = new NinePatch(status_flash_scanned, status_flash_scanned.getNinePatchChunk(), null);
                    ninePatch.draw(canvas, rect);
                } else {
                    textPaint.setColor(blackColor);
                    NinePatch ninePatch = new NinePatch(status_not_scan, status_not_scan.getNinePatchChunk(), null);
                    ninePatch.draw(canvas, rect);
                }
            }
        }
        // The size is recomputed per box, so a scanTime change takes effect without rebuilding the
        // paint.
        textPaint.setTextSize(textSize / scanTime);
        float baseline = getBaseline(textPaint, rect);
        String showSysName = data.getSystemName();
        if (data.getSystemName() != null && data.getSystemName().length() > 0) {
            // Names wider than the box minus a shadowWidth margin on each side are cut: breakText
            // counts the characters that fit, three of them are dropped and three dots are added,
            // e.g. 20 fitting characters give the first 17 plus the dots.
            if (textPaint.measureText(data.getSystemName()) > w - shadowWidth * 2) {
                int count = textPaint.breakText(data.getSystemName(), 0, data.getSystemName().length(), true, w - shadowWidth * 2, null);
                showSysName = data.getSystemName().substring(0, count - 3) + "...";
            }
        }
        canvas.drawText(showSysName, startX + w / 2, baseline + startY, textPaint);
        // The fault badge is drawn last, on the box's top-right corner, so it lies over the
        // background and text.
        int size = data.getSystemFaultCodeBean().size();
        if (size != 0) {
            drawECUDTC(canvas, startX + w, startY, size);
        }
    }

    /**
     * Draw ECU dtc modules
     *
     * @param canvas
     * @param startX
     * @param startY
     * @param count
     */
    private void drawECUDTC(Canvas canvas, float startX, float startY, int count) {
        // The radius is a quarter of the row height but at least 15 px, so it does not shrink
        // below that when scanTime reduces recHeght.
        float faultRadius = recHeght / 4;
        if (faultRadius < 15) {
            faultRadius = 15;
        }
        // A white circle drawn with the stroke-style link paint, then a red circle 2 px smaller
        // drawn with the fill paint, form a white ring. The link paint goes back to grey at the
        // end because drawLineAndEcuItem draws its connector path with the same paint after the
        // boxes.
        thickLinkPaint.setColor(getResources().getColor(R.color.white));
        float circleX = startX - 5;
        float circleY = startY + 5;
        canvas.drawCircle(circleX, circleY, faultRadius, thickLinkPaint);
        rectPaint.setColor(getResources().getColor(com.evtavo.diagnosebase.R.color.red));
        canvas.drawCircle(circleX, circleY, faultRadius - 2, rectPaint);

        textPaint.setColor(getResources().getColor(R.color.white));
        textPaint.setTextSize(textSize / scanTime);
        // This rect is centred on (startX, startY), while the circle sits 5 px left and down; the
        // + 5 in the text's y brings the text to the circle's centre height.
        RectF rect = new RectF(startX - faultRadius, startY - faultRadius,
                startX + faultRadius, startY + faultRadius);
        float baseline = getBaseline(textPaint, rect);
        canvas.drawText("" + count, circleX, baseline + startY - faultRadius + 5, textPaint);
        thickLinkPaint.setColor(0xFFC5C5C5);
    }

    /**
     * Draws each group from the top down, starting at startY, each on its own centre line. A group
     * with r rows first moves down (r - 1) half steps so its rows spread evenly around that line,
     * and the next group starts one step below the previous group's lowest row. The trunk comes
     * last, from the last group's centre up by totalLineHeight, ending at the first group's
     * centre.
     */
    private void drawLineSystem(Canvas canvas, float startY, float lineStartX) {
        if (null == list || list.size() <= 0) {
            return;
        }
        float preDisY = startY;
        for (int i = 0; i < list.size(); i++) {
            Map.Entry<String, ArrayList<BasicSysListTopSystemInfoBean>> itemEntry = list.get(i);
            ArrayList<BasicSysListTopSystemInfoBean> value = itemEntry.getValue();
            preDisY = preDisY + ((value.size() + EACH_LINE_MAX_NUMBER - 1) / EACH_LINE_MAX_NUMBER - 1) * ((recHeght + padding) / 2);

            String systemName = itemEntry.getKey();
            // The reset restores grey, stroke style and 4 px width on the shared paint before each
            // group, whatever earlier drawing left on it.
            thickLinkPaint.reset();
            thickLinkPaint.setAntiAlias(true);
            thickLinkPaint.setColor(0xFFC5C5C5);
            thickLinkPaint.setStyle(Paint.Style.STROKE);
            thickLinkPaint.setStrokeWidth(4);
            float endX = drawLineSystemItem(canvas, thickLinkPaint, lineStartX, preDisY, systemName);
            // Only groups before the last advance preDisY, so after the loop it still holds the
            // last group's centre line, where the trunk starts.
            if (i != list.size() - 1) {
                preDisY = drawLineAndEcuItem(canvas, thickLinkPaint, endX, preDisY, value) + (recHeght + padding);
            } else {
                drawLineAndEcuItem(canvas, thickLinkPaint, endX, preDisY, value);
            }
        }
        Path path = new Path();
        path.moveTo(lineStartX, preDisY);
        path.lineTo(lineStartX, (preDisY - totalLineHeight));
        canvas.drawPath(path, thickLinkPaint);
    }

    /**
     * Draws the horizontal link from the trunk into a group's title box, overshooting by
     * shadowWidth under the box edge, then the box and its key text. Returns the box's right edge,
     * where the group's systems start.
     */
    private float drawLineSystemItem(Canvas canvas, Paint paint, float startSystempx, float startSystempy, String systemName) {
        Path pathLine = new Path();
        pathLine.moveTo(startSystempx, startSystempy);
        pathLine.lineTo(startSystempx + lineWidth + shadowWidth, startSystempy);
        canvas.drawPath(pathLine, paint);
        float rectX = startSystempx + lineWidth;
        float rectY = startSystempy - recHeght / 2;
        RectF rect = new RectF(rectX, rectY,
                rectX + recWidth, startSystempy + recHeght / 2);
        NinePatch ninePatch = new NinePatch(adasTitleBg, adasTitleBg.getNinePatchChunk(), null);
        ninePatch.draw(canvas, rect);

        textPaint.setTextSize(textSize / scanTime);
        textPaint.setColor(getResources().getColor(R.color.black));
        float baseline = getBaseline(textPaint, rect);
        canvas.drawText(systemName, startSystempx + lineWidth + recWidth / 2, baseline + startSystempy - recHeght / 2, textPaint);
        return startSystempx + lineWidth + recWidth;
    }

    /**
     * Lays out a group's systems to the right of its title box and joins them with one path, drawn
     * once after the boxes with the shared paint. Returns the centre line of the lowest row, which
     * the caller uses to place the next group; for a single row, that is the input line.
     */
    private float drawLineAndEcuItem(Canvas canvas, Paint paint, float startLinepx, float startLinepy, ArrayList<BasicSysListTopSystemInfoBean> items) {
        int size = items.size();
        Path pathLine;
        pathLine = new Path();
        pathLine.moveTo(startLinepx - shadowWidth, startLinepy);
        // One or two systems sit in a single row on the group's line, each preceded by a lineWidth
        // link.
        if (size < 3) {
            for (int i = 0; i < items.size(); i++) {
                pathLine.lineTo(startLinepx + lineWidth + shadowWidth, startLinepy);
                drawECUItem(canvas, startLinepx + lineWidth, startLinepy - recHeght / 2, items.get(i), recValueWidth, recHeght);
                startLinepx = startLinepx + lineWidth + recValueWidth;
                pathLine.moveTo(startLinepx - shadowWidth, startLinepy);
            }
            canvas.drawPath(pathLine, paint);
            return startLinepy;
        }
        // Row count is size divided by two, rounded up: 3 systems give 2 rows, which takes the
        // even branch, and 5 give 3, which takes the odd one.
        int line = 0;
        if (size % EACH_LINE_MAX_NUMBER == 0) {
            line = size / EACH_LINE_MAX_NUMBER;
        } else {
            line = size / EACH_LINE_MAX_NUMBER + 1;
        }
        if ((line & 1) != 0) {
            // Odd row count: first row stays on the system line, odd rows go up and even rows down, one more step every two rows
            float temStartLinepx = startLinepx;
            float temStartLinepy = startLinepy;
            for (int k = 0; k < line; k++) {
                // Row 0 holds the first two systems on the group's line; size is at least 3 here,
                // so both exist.
                if (k == 0) {
                    for (int z = 0; z < EACH_LINE_MAX_NUMBER; z++) {
                        pathLine.lineTo(startLinepx + lineWidth + shadowWidth, startLinepy);
                        drawECUItem(canvas, startLinepx + lineWidth, startLinepy - recHeght / 2, items.get(z), recValueWidth, recHeght);
                        startLinepx = startLinepx + lineWidth + recValueWidth;
                        pathLine.moveTo(startLinepx - shadowWidth, startLinepy);
                    }
                } else {
                    // Each later row restarts at the title box's right edge on the group's centre
                    // line, so its first link is a diagonal from there to the row's first box.
                    int firstOddIndex = EACH_LINE_MAX_NUMBER * k;
                    startLinepx = temStartLinepx;
                    startLinepy = temStartLinepy;
                    for (int h = firstOddIndex; h < firstOddIndex + EACH_LINE_MAX_NUMBER; h++) {
                        if ((h < size)) {
                            if (h == firstOddIndex) {
                                pathLine.moveTo(startLinepx - shadowWidth, startLinepy);
                                startLinepx = startLinepx + lineWidth;
                                // Odd k goes up and even k goes down from the system line, row k
                                // by (k + 1) / 2 row steps. Example: with 3 rows, row 0 is on the
                                // line, row 1 is one step up and row 2 is one step down.
                                if ((k & 1) != 0) {
                                    startLinepy = startLinepy - ((k + 1) / 2) * (recHeght + padding);
                                } else {
                                    startLinepy = startLinepy + (k / 2) * (recHeght + padding);
                                }
                                pathLine.lineTo(startLinepx + shadowWidth, startLinepy);
                                drawECUItem(canvas, startLinepx, startLinepy - recHeght / 2, items.get(h), recValueWidth, recHeght);
                                startLinepx = startLinepx + recValueWidth;
                            } else {
                                startLinepx = startLinepx + lineWidth;
                                pathLine.lineTo(startLinepx + shadowWidth, startLinepy);
                                drawECUItem(canvas, startLinepx, startLinepy - recHeght / 2, items.get(h), recValueWidth, recHeght);
                                startLinepx = startLinepx + recValueWidth;
                            }
                            // Later boxes in a row link from the previous box's right edge,
                            // starting shadowWidth inside it.
                            pathLine.moveTo(startLinepx - shadowWidth, startLinepy);
                        }
                    }
                }
            }
        } else {
            // Even row count: even rows stack upwards, odd rows stack downwards, the first step being half a row
            float temStartLinepx = startLinepx;
            float temStartLinepy = startLinepy;
            float upLinepy = startLinepy;
            float downLinepy = startLinepy;
            // Example with 4 rows and step S: row 0 sits S/2 above the group line, row 1 S/2
            // below, row 2 1.5 S above and row 3 1.5 S below; upLinepy and downLinepy remember the
            // last row placed on each side.
            for (int k = 0; k < line; k++) {
                int re = k * EACH_LINE_MAX_NUMBER;
                startLinepx = temStartLinepx;
                startLinepy = temStartLinepy;
                for (int j = re; j < re + EACH_LINE_MAX_NUMBER; j++) {
                    // The last row may hold a single system; the empty slot is skipped.
                    if (j >= size) {
                        continue;
                    }
                    if ((k & 1) != 0) {
                        if (j == re) {
                            float product = (k == 1) ? (recHeght + padding) / 2 : (recHeght + padding);
                            pathLine.moveTo(startLinepx - shadowWidth, startLinepy);
                            startLinepx = startLinepx + lineWidth;
                            startLinepy = downLinepy + product;
                            downLinepy = startLinepy;
                            pathLine.lineTo(startLinepx + shadowWidth, startLinepy);
                            drawECUItem(canvas, startLinepx, startLinepy - recHeght / 2, items.get(j), recValueWidth, recHeght);
                            startLinepx = startLinepx + recValueWidth;
                        } else {
                            startLinepx = startLinepx + lineWidth;
                            pathLine.lineTo(startLinepx + shadowWidth, startLinepy);
                            drawECUItem(canvas, startLinepx, startLinepy - recHeght / 2, items.get(j), recValueWidth, recHeght);
                            startLinepx = startLinepx + recValueWidth;
                        }
                        pathLine.moveTo(startLinepx - shadowWidth, startLinepy);
                    } else {
                        if (j == re) {
                            float draw = (k == 0) ? (recHeght + padding) / 2 : (recHeght + padding);
                            pathLine.moveTo(startLinepx - shadowWidth, startLinepy);
                            startLinepx = startLinepx + lineWidth;
                            startLinepy = upLinepy - draw;
                            upLinepy = startLinepy;
                            pathLine.lineTo(startLinepx + shadowWidth, startLinepy);
                            drawECUItem(canvas, startLinepx, startLinepy - recHeght / 2, items.get(j), recValueWidth, recHeght);
                            startLinepx = startLinepx + recValueWidth;
                        } else {
                            startLinepx = startLinepx + lineWidth;
                            pathLine.lineTo(startLinepx + shadowWidth, startLinepy);
                            drawECUItem(canvas, startLinepx, startLinepy - recHeght / 2, items.get(j), recValueWidth, recHeght);
                            startLinepx = startLinepx + recValueWidth;
                        }
                        pathLine.moveTo(startLinepx - shadowWidth, startLinepy);
                    }
                }
            }
        }
        // The path is drawn once after all boxes, so the links lie over the box edges they overlap
        // by shadowWidth.
        canvas.drawPath(pathLine, paint);
        // For both odd and even row counts the last row placed is a downward row, so this is the
        // lowest row's centre line.
        return startLinepy;
    }

    /**
     * Distance between the first two pointers, found with the Pythagorean theorem. If the event
     * cannot supply two pointers, the exception is caught and oriDis is returned, so the change is
     * zero and no zoom step follows.
     */
    private float distance(MotionEvent event) {
        float x, y;
        try {
            x = event.getX(event.getPointerId(0)) - event.getX(event.getPointerId(1));
            y = event.getY(event.getPointerId(0)) - event.getY(event.getPointerId(1));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return oriDis;
        }
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Tracks gestures before onTouchEvent sees them. A down records the point and starts a drag.
     * An up within 500 ms that stayed inside the slop marks a tap. A second finger switches to
     * pinch zoom, and a move past the slop cancels the tap. The redraws requested here are what
     * carry taps and selection to drawECUItem.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        long fristTime = System.currentTimeMillis();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                fristActionDown = fristTime;
                mode = DRAG;
                mLastMotionX = x;
                mLastMotionY = y;
                isMoved = false;
                isPress = false;
                lastClickTime = System.currentTimeMillis();
                // Returning true without calling super keeps the down from onTouchEvent; the
                // redraw runs the draw-time hit test, so the box under the finger is selected at
                // once.
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                long fristtime = currentClickTime = System.currentTimeMillis();
                if (!isMoved) {
                    // A tap must be released within 500 ms of the down; the redraw below then lets
                    // drawECUItem call choiceItem.
                    if (fristtime - lastClickTime < 500) {
                        isPress = true;
                    }
                }
                lastClickTime = 0;
                currentClickTime = 0;
                isMoved = false;
                isLongPress = false;
                if (isPress) {
                    invalidate();
                }
                mode = NONE;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Records the starting finger spread that later moves are measured against.
                oriDis = distance(event);
                mode = ZOOM;
                break;

            case MotionEvent.ACTION_MOVE:

                // The zoom
                if (mode == ZOOM) {
                    // Throttle: moves within spanTime of the last processed one return true before
                    // reaching super, so they also skip the drag offset update.
                    if ((fristTime - fristActionDown) < spanTime) {
                        return true;
                    } else {
                        fristActionDown = fristTime;
                    }
                    float newDis = distance(event);
                    // Pinching in (scale below 1) raises scanTime and shrinks the drawing;
                    // spreading lowers it and enlarges the drawing, within 1 to 3. Setting mode to
                    // NONE afterwards allows one step per pinch until another finger goes down;
                    // e.g. a spread from 200 to 260 px gives scale 1.3, and scanTime 2 becomes 1.
                    if (Math.abs(newDis - oriDis) > lestMoveDis) {
                        float scale = newDis / oriDis;
                        if (scale < 1.0f) {
                            if (scanTime < maxScanTime) {
                                scanTime++;
                                changeScanTime();
                            }
                        } else {
                            if (scanTime > minScanTime) {
                                scanTime--;
                                changeScanTime();
                            }
                        }
                        oriDis = newDis;
                        mode = NONE;
                    }
                } else if (mode == DRAG) {
                    if (!isMoved) {
                        // Leaving the slop ends the chance of a tap and stops the draw-time
                        // selection.
                        if ((Math.abs(mLastMotionX - x) > TOUCH_SLOP) || (Math.abs(mLastMotionY - y) > TOUCH_SLOP)) {
                            isMoved = true;
                            isLongPress = false;
                            isPress = false;
                        }
                    }
                }

                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Scrolls vertically: the offset is the finger's travel since the down plus the offset left by
     * the previous drag, capped at 0 so the content never moves below its start. E.g. with
     * lastoffsetY -100 and a down at 500, a finger at 450 gives -150, while a finger at 700 gives
     * 100, which is capped to 0.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            offsetY = y - mLastMotionY + lastoffsetY;
            if (offsetY > 0) {
                offsetY = 0;
            }
            // Inside the slop no redraw is requested, and the new offset shows at the next redraw.
            if ((Math.abs(mLastMotionX - x) > TOUCH_SLOP) || (Math.abs(mLastMotionY - y) > TOUCH_SLOP)) {
                invalidate();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Kept so the next drag continues from this offset.
            lastoffsetY = offsetY;
        }
        return super.onTouchEvent(event);
    }


    public void setonDownActionListener(onDownActionListener linstenr) {
        this.mDown = linstenr;
    }

    public BasicSysListTopSystemInfoBean getSelectedBean() {
        return selectedBean;
    }

    public void setSelectedBean(BasicSysListTopSystemInfoBean selectedBean) {
        this.selectedBean = selectedBean;
    }

    public interface onDownActionListener {
        void onDown(float x, float y);

        /**
         * Called from drawECUItem with the down coordinates of a tapped box not named ADAS.
         */
        void choiceItem(float x, float y);

        void onSelectItemDown(int rectPosition, boolean b);
    }


    /**
     * Posts each tick to the UI thread, so the counter change and the redraw run on the same
     * thread as onDraw; mContext must be an Activity for the cast.
     */
    class GetScanningGrapTask extends TimerTask {
        @Override
        public void run() {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    iTime++;
                    invalidate();
                }
            });
        }
    }
}
