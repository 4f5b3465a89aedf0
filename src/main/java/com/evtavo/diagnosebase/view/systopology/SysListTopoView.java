/*
 * Draws a scrollable topology diagram of diagnostic systems on a canvas. A root box comes first,
 * then one or two optional first systems, then a vertical trunk. From the trunk, one colored bus
 * per group of systems runs to the right, with the group's boxes placed alternately above and
 * below it and wrapped into rows. The groups come from mapLine2ArrSysList, sorted so the largest
 * group is drawn first. Touch handling and drawing share state: dispatchTouchEvent records the
 * touch point and flags a short, unmoved tap in isPress, and the next onDraw hit-tests each box
 * and checkbox against that point, fires onDownActionListener and clears the flag. onTouchEvent
 * pans the drawing within bounds that were measured during the previous draw, and a Timer advances
 * iTime to animate a sweeping bar across boxes that are being scanned.
 */
package com.evtavo.diagnosebase.view.systopology;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.renvenix.diagnosemodule.bean.SysListTopViewData.BasicSysListTopSystemInfoBean;
import com.evtavo.tt.diagnosebases.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class SysListTopoView extends View{
    /**
     * Movement in pixels, on either axis, after which a touch counts as a drag rather than a tap;
     * it is checked in ACTION_MOVE.
     */
    private static final int TOUCH_SLOP = 20;
    private static final int NONE = 0;
    /**
     * 拖动
     */
    private static final int DRAG = 1;
    /**
     * 缩放
     */
    private static final int ZOOM = 2;
    private static final int DRAG_MOVE = 3;
    /**
     * Set to DRAG on ACTION_DOWN and back to NONE on ACTION_UP; moves only count toward isMoved
     * while it is DRAG.
     */
    private int mode = NONE;
    private float oriDis = 1f;
    private int height;
    private float totalLineHeight;
    /**
     * Content extents measured while drawing; onTouchEvent uses them to clamp panning. drawHeight
     * is rebuilt on each frame, while drawWidth is only ever raised.
     */
    private int drawHeight = 0;
    private int drawWidth = 0;
    /**
     * Current pan offset; lastoffsetX/lastoffsetY hold the offset saved at the last ACTION_UP, so
     * the next drag continues from there.
     */
    private float offsetX = 0;
    private float offsetY = 0;
    private float lastoffsetX = 0;
    private float lastoffsetY = 0;
    private int width;
    private long lastClickTime = 0;
    private long currentClickTime = 0;
    private boolean isLongPress = false;

    /**
     * Label text size in pixels; drawECUItem overwrites it for each box, and drawECUDTC and
     * drawSameColorTotalLine then read the value left by the most recent box.
     */
    float textSize;

    private Paint rectPaint;
    private Paint rectScanningPaint;
    private Paint selectedRectPaint;
    private Paint textPaint;
    private Path mPath;
    private Path mSysLinePath;

    private Paint thickLinkPaint;

    /**
     * Underscored bitmaps are the decoded resources; the plain ones are those copies scaled by
     * 1/scanTime in initData and are the ones drawn.
     */
    Bitmap _bitmapNochice,_bitmapChiced;
    Bitmap bitmapNochice,bitmapChiced;

    Bitmap _adasNoColor,_adasHasColor;
    Bitmap adasNoColor,adasHasColor;

    /**
     * Layout dimensions in pixels, set by initData; all except padding are divided by scanTime.
     */
    private float padding,lineHeght,lineWidth,recWidth,recHeght,lineStartWidth,lineTextHeght;
    /**
     * Number of systems per bus row. Being static, the value set by the most recently constructed
     * view applies to every instance. It is always even (a resource value times two, or 8), so an
     * index's parity is the same within the whole group and within its row.
     */
    private static int EACH_LINE_MAX_NUMBER;

    private ArrayList<BasicSysListTopSystemInfoBean> arrRootSys;//第一系统
    private BasicSysListTopSystemInfoBean rootEobdSyst;//第一系统

    /**
     * Entries of the line map, sorted by descending group size; onDraw and preCalSthForView walk
     * groups in this order.
     */
    List<Map.Entry<Integer, ArrayList<BasicSysListTopSystemInfoBean>>>list;

    private boolean isMoved = false;
    private float mLastMotionX;
    private float mLastMotionY;
    /**
     * Set on ACTION_UP for a quick tap; the first box or checkbox the next draw finds under the
     * tap consumes it and resets it, so each tap fires at most one callback.
     */
    private boolean isPress=false;
    private onDownActionListener mDown=null;
    private boolean isShowChoice=false;
    private BasicSysListTopSystemInfoBean selectedBean;
    private HashMap<Integer, ArrayList<BasicSysListTopSystemInfoBean>> mapLine2ArrSysList;
    /**
     * Maps a bean's scan status to its box fill color; every status drawn must have an entry,
     * since the Integer is unboxed.
     */
    private HashMap<Integer, Integer> mapSystemScanStatus2Color;
    /**
     * Maps a group key from the line map to its bus color; every key must have an entry, since the
     * Integer is unboxed.
     */
    private Map<Integer, Integer> mapColorType2Color;

    Context mContext;

    private Timer mTimer;// 定时器控制扫描动画
    private GetScanningGrapTask mGrapDataStreamTask;
    /**
     * Incremented on every timer tick; drawItemBgScanning uses iTime % 100 as the sweep position,
     * so a 10 ms period gives roughly one sweep per second.
     */
    private int iTime = 0;//定时切换图像
    private static int maxScanTime = 3;//最大扫描时间
    private static int minScanTime = 1;//最小扫描时间
    /**
     * Divisor applied to every size, bitmap and text size; it starts at minScanTime, which is 1,
     * so drawings are full size.
     */
    private int scanTime = minScanTime;

    /**
     * System font scale; drawECUDTC enlarges the DTC badge when it is exactly 1.3.
     */
    private float aFloat;

    /**
     * The order of the calls below matters: list must be sorted before preCalSthForView reads it,
     * getBmp must decode the bitmaps before initData scales them, and initData must size
     * lineHeght, recHeght and padding before preCalSthForView uses them. arrRootSys must not be
     * null, because its size is read here.
     */
    public SysListTopoView(Context context,BasicSysListTopSystemInfoBean rootEobdSyst,ArrayList<BasicSysListTopSystemInfoBean> arrRootSys,
                           HashMap<Integer, ArrayList<BasicSysListTopSystemInfoBean>> mapLine2ArrSysList,
                           HashMap<Integer, Integer> mapSystemScanStatus2Color,
                           Map<Integer, Integer> mapColorType2Color) {
        super(context);
        mContext = context;

        // getIdentifier finds no resource → the default 5 is used, giving 10 systems per row.
        EACH_LINE_MAX_NUMBER = getResourceValueByName(
                "top_view_num_each_line",
                5) * 2;
        this.rootEobdSyst = rootEobdSyst;
        dealWith(mapLine2ArrSysList);
        this.arrRootSys = arrRootSys;
        // Any first system present fixes the row length at 8, whatever the resource says.
        if (arrRootSys.size() > 0)
            EACH_LINE_MAX_NUMBER = 8;
        this.mapSystemScanStatus2Color = mapSystemScanStatus2Color;
        this.mapColorType2Color = mapColorType2Color;
        getBmp();
        initData();
        initPaint();
        preCalSthForView();
        aFloat = Settings.System.getFloat(mContext.getContentResolver(), Settings.System.FONT_SCALE, 1.0f);
    }

    private int getResourceValueByName(String valueName, int defaultValue) {
        // getIdentifier returns 0 when no integer resource with this name exists in the app's
        // package, which selects the default.
        int id = getResources().getIdentifier(valueName, "integer",
                mContext.getPackageName());
        if (id == 0)
            return defaultValue;
        else
            return getResources().getInteger(
                    id);
    }
    /**
     * Copies the map entries into list and sorts them by descending group size, for example sizes
     * 3, 7, 5 → 7, 5, 3. Collections.sort is stable, so equal sizes keep the HashMap's iteration
     * order. Subtracting the sizes cannot overflow, because sizes are never negative.
     */
    private void dealWith(HashMap<Integer, ArrayList<BasicSysListTopSystemInfoBean>> mapLine2ArrSysList){
        list= new ArrayList<>(mapLine2ArrSysList.entrySet());
        Collections.sort(list, new Comparator<Map.Entry<Integer, ArrayList<BasicSysListTopSystemInfoBean>>>(){

            @Override
            public int compare(Map.Entry<Integer, ArrayList<BasicSysListTopSystemInfoBean>> o1, Map.Entry<Integer, ArrayList<BasicSysListTopSystemInfoBean>> o2) {
                int len1 = o1.getValue().size();
                int len2 = o2.getValue().size();
                return len2 - len1;
            }
        });
    }
    private void getBmp(){
        _bitmapNochice = BitmapFactory.decodeResource(getResources(),R.drawable. diag_sys_topology_unselect);
        _bitmapChiced = BitmapFactory.decodeResource(getResources(),R.drawable. diag_sys_topology_select);

        _adasNoColor = BitmapFactory.decodeResource(getResources(),R.drawable. diag_sys_topology_adas_no_scan);
        _adasHasColor = BitmapFactory.decodeResource(getResources(),R.drawable.diag_sys_topology_adas_scanned);
    }

    /**
     * Replaces the groups and first systems, recomputes the trunk length and redraws. The row
     * length chosen in the constructor is kept.
     */
    public void setUpdateData( ArrayList<BasicSysListTopSystemInfoBean> arrRootSys,HashMap<Integer, ArrayList<BasicSysListTopSystemInfoBean>> mapLine2ArrSysList){
        dealWith(mapLine2ArrSysList);
        this.arrRootSys = arrRootSys;
        preCalSthForView();
        invalidate();
    }

    /**
     * Reuses an existing Timer after cancelling its task; a TimerTask cannot be scheduled twice,
     * so a new one is created on each call. The task runs immediately and then every 10 ms.
     */
    public void startScanningTimer() {
        if (mTimer != null) {
            if (mGrapDataStreamTask != null) {
                mGrapDataStreamTask.cancel();
            }
        } else {
            mTimer = new Timer();
        }
        mGrapDataStreamTask = new GetScanningGrapTask();
        if (mTimer != null) {
            mTimer.schedule(mGrapDataStreamTask, 0, 10);// 10毫秒刷新一次
        }
    }

    /**
     * A cancelled Timer cannot schedule again, so it is dropped and the next start creates a new
     * one; resetting iTime restarts the sweep at the left edge.
     */
    public void stopScanningTimer() {
        if(mTimer !=null){
            mTimer.cancel();
            mTimer =null;
            if (mGrapDataStreamTask != null) {
                mGrapDataStreamTask.cancel();
                mGrapDataStreamTask = null;
            }
            iTime = 0;
        }
    }

    /**
     * Computes totalLineHeight, the extra trunk length below the first bus that reaches the last
     * group's first row. Each group except the last counts ceil(size / EACH_LINE_MAX_NUMBER) rows
     * and the last group counts 1; each row is 2*(lineHeght+recHeght)+padding tall. Example with
     * 10 per row and sizes 23, 4, 6: 3+1+1 = 5 rows, so the trunk extends 4 row heights. An empty
     * list leaves it at 0.
     */
    private void preCalSthForView(){
        int sz = list.size();
        float total = lineHeght+recHeght;
        total *= 2;
        float item = total+padding;
        int cnt = 0;
        int j = 0;
        for(Map.Entry<Integer, ArrayList<BasicSysListTopSystemInfoBean>> ei : list){
            int t = 1;
            if(j < sz-1){
                // Integer ceiling division, the same step drawLineSystem uses to move down between
                // groups.
                t = (ei.getValue().size()+EACH_LINE_MAX_NUMBER-1)/EACH_LINE_MAX_NUMBER;
            }
            cnt += t;
            ++j;
        }
        totalLineHeight = 0;
        if(cnt > 1){
            totalLineHeight = item*(cnt-1);
        }
    }

    public boolean isShowChoice() {
        return isShowChoice;
    }

    public void setShowChoice(boolean showChoice) {
        isShowChoice = showChoice;
    }

    /**
     * Text size is 20sp converted to pixels, then divided by scanTime like the other dimensions.
     */
    private void initPaint(){
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, mContext.getResources().getDisplayMetrics());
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
        thickLinkPaint.setColor(getResources().getColor(com.evtavo.diagnosebase.R.color.red));
        thickLinkPaint.setStyle(Paint.Style.STROKE);
        thickLinkPaint.setStrokeWidth(4);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(getResources().getColor(R.color.black));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize/scanTime);//sp

        selectedRectPaint = new Paint();
        selectedRectPaint.setAntiAlias(true);
        selectedRectPaint.setColor(getResources().getColor(R.color.black));
        selectedRectPaint.setStyle(Paint.Style.STROKE);
        selectedRectPaint.setStrokeWidth(2);

        mPath = new Path();
        mSysLinePath = new Path();
    }

    /**
     * Scales the whole bitmap to w by h with a Matrix and filtering, producing a new Bitmap; with
     * scanTime 1 the target size equals the source size.
     */
    public  Bitmap zoomBitmap(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = ((float) w / width);
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidht, scaleHeight);
        Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newbmp;
    }

    /**
     * Converts the dp/sp constants to pixels and divides them by scanTime, for example recWidth
     * 120dp / 2 = 60dp when scanTime is 2. The bitmaps from getBmp must already be decoded.
     */
    private void initData(){
        padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, mContext.getResources().getDisplayMetrics());
        lineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, mContext.getResources().getDisplayMetrics())/scanTime;
        lineStartWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, mContext.getResources().getDisplayMetrics())/scanTime;
        lineHeght = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, mContext.getResources().getDisplayMetrics())/scanTime;
        recWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, mContext.getResources().getDisplayMetrics())/scanTime;
        recHeght = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, mContext.getResources().getDisplayMetrics())/scanTime;
        lineTextHeght = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, mContext.getResources().getDisplayMetrics())/scanTime;
        bitmapChiced=zoomBitmap(_bitmapChiced,_bitmapChiced.getWidth()/scanTime,_bitmapChiced.getHeight()/scanTime);
        bitmapNochice=zoomBitmap(_bitmapNochice,_bitmapNochice.getWidth()/scanTime,_bitmapNochice.getHeight()/scanTime);
        adasNoColor=zoomBitmap(_adasNoColor,_adasNoColor.getWidth()/scanTime,_adasNoColor.getHeight()/scanTime);
        adasHasColor=zoomBitmap(_adasHasColor,_adasHasColor.getWidth()/scanTime,_adasHasColor.getHeight()/scanTime);
    }

    /**
     * Returns the baseline offset from the rectangle's top that centers the text vertically: half
     * of the leftover height above the glyph box, minus top, which is negative. Example: height
     * 30, top -20, bottom 5 → (30-25)/2 + 20 = 22.5.
     */
    private float getBaseline(Paint paint, RectF rectF) {
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        float baseline = (rectF.height() - fontMetrics.bottom + fontMetrics.top) / 2
                - fontMetrics.top;
        return baseline;
    }

    /**
     * Re-derives dimensions and scaled bitmaps from scanTime, then the trunk length, then redraws;
     * drawECUItem resets text sizes on each draw.
     */
    private void changeScanTime(){
        initData();
        preCalSthForView();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Captured on every draw for onTouchEvent's clamping.
        width = getWidth();
        height = getHeight();
        canvas.drawRGB(238, 238, 238);
        float firstX,firstY,secondX,secondY;
        float  stopX,stopY;
        // Without a root system, only the background is drawn.
        if(rootEobdSyst != null){
            firstX = offsetX + padding;
            // The root box sits at mid-height, shifted by padding and the pan offset.
            firstY = height/2f + padding + offsetY;
            drawECUItem(canvas, firstX, firstY, rootEobdSyst);
            secondX = (int)firstX + recWidth;//start 连线
            secondY = (int)firstY + recHeght/2;//start 两个图标中间位置

            stopX = secondX + lineWidth / 2;
            stopY = secondY;

            // Stroke color for the root connector and trunk, set on each frame because
            // drawLineSystem resets this paint and drawECUDTC recolors it.
            thickLinkPaint.setColor(0xFFAEAEAE);
            thickLinkPaint.setStrokeJoin(Paint.Join.MITER);
            mPath.reset();
            mPath.moveTo(secondX, secondY+1);
            mPath.lineTo(stopX,secondY+1);
            // With one first system, the line runs straight through it. With two, they are stacked
            // one box height above and below, a bracket joins both their left and right sides, and
            // the line leaves the bracket's middle after another 4/3 of lineWidth.
            if(arrRootSys.size() != 0){
                //first system
                if(arrRootSys.size()==1){
                    drawECUItem(canvas,stopX, firstY, arrRootSys.get(0));//每一系统图标
                    mPath.moveTo(stopX+recWidth,stopY);
                    mPath.lineTo(stopX+recWidth+lineWidth/2,stopY);
                    stopX += (recWidth+lineWidth/2);
                }else {
                    drawECUItem(canvas,stopX+lineWidth/2, firstY-recHeght, arrRootSys.get(0));
                    //second system
                    drawECUItem(canvas,stopX+lineWidth/2, firstY+recHeght, arrRootSys.get(1));
                    //line  eobd sysetm
                    mPath.lineTo(stopX, stopY-recHeght);
                    mPath.lineTo(stopX, stopY+recHeght);
                    mPath.lineTo(stopX+lineWidth/2, stopY+recHeght);
                    //connnect Top DTC Sys
                    mPath.moveTo(stopX, stopY-recHeght);
                    mPath.lineTo(stopX+lineWidth/2, stopY-recHeght);
                    //connnect Bottom DTC Sys
                    mPath.moveTo(stopX+lineWidth/2+recWidth, stopY+recHeght);
                    mPath.lineTo(stopX+lineWidth+recWidth, stopY+recHeght);
                    //connnect Bottom DTC Sys
                    mPath.lineTo(stopX+lineWidth+recWidth, stopY-recHeght);
                    //connnect Top DTC Sys
                    mPath.lineTo(stopX+lineWidth/2+recWidth, stopY-recHeght);
                    //connect start Other System
                    mPath.moveTo(stopX+lineWidth+recWidth, stopY);
                    mPath.lineTo(stopX+lineWidth*(4.0f/3.0f) +recWidth, stopY);
                    stopX +=(lineWidth*(4.0f/3.0f)+recWidth);
                }
            }
            // Y of the first bus: it leaves lineHeght + recHeght above it for the row of upper
            // boxes.
            stopY = padding + lineHeght + recHeght + offsetY;
            mPath.lineTo(stopX,stopY);

            // The trunk runs from the first bus down to the last group's first row, plus 4 px so
            // it meets that bus's stroke.
            mPath.lineTo(stopX,stopY+totalLineHeight+4);
            canvas.drawPath(mPath, thickLinkPaint);
            firstX = stopX;
            firstY = stopY ;
            // Arguments are passed as y then x, matching drawLineSystem's parameter order.
            drawLineSystem(canvas, (int)firstY, firstX);
        }
    }

    private void drawItemBgScanning(Canvas canvas, float firstX, float firstY){
        // 30/scanTime is integer division before conversion, for example 30, 15 or 10 for scanTime
        // 1, 2 or 3.
        float scanWitch = 30/scanTime;
        // The bar moves from the box's left edge to recWidth - scanWitch across 100 ticks.
        // Example: recWidth 120, scanWitch 30, iTime 250 → 250 % 100 = 50 → startX = firstX + 45.
        float startX = firstX + (recWidth - scanWitch)*(iTime%100)/100;
        canvas.drawRoundRect(new RectF(startX,firstY,(startX+scanWitch),firstY+recHeght), 5, 5, rectScanningPaint);
    }
    /**
     * Hit-tests the last touch point and draws one system box with its label, checkbox and DTC
     * badge. While the last touch point lies inside an item, selectedBean is set to it on every
     * redraw, not only on a tap. The checkbox is checked before the box body, so when a tap hits
     * both, the checkbox callback consumes isPress.
     */
    private void drawECUItem(Canvas canvas, float startX, float startY,BasicSysListTopSystemInfoBean sysStatus){
        //boolean 是否扫描，是否选择，是否容许选择，整体线路是否选择
        RectF rectF =  new RectF(startX, startY, startX+recWidth, startY+recHeght);
        if(isShowChoice){
            // The checkbox hit area is the bitmap centered on the box's top-left corner.
            float left = startX-bitmapChiced.getWidth()/2f;
            float top = startY-bitmapChiced.getHeight()/2f;
            RectF rectF1 =  new RectF(left,top,left+bitmapChiced.getWidth(),top+bitmapChiced.getHeight());
            if (rectF1.contains((int) mLastMotionX,
                    (int) mLastMotionY) && !isMoved) {
                setSelectedBean(sysStatus);
                if(mDown != null && isPress){

                    // The system whose abbreviation is exactly "OBD" reports through
                    // onSelectItemDown with type 0; the others report the tap coordinates through
                    // onDown.
                    if(sysStatus.getAbbrSystem().equals("OBD")){
                        mDown.onSelectItemDown(0,sysStatus.isbChoice());
                    }else{
                        mDown.onDown(mLastMotionX,mLastMotionY);
                    }
                    isPress = false;
                }
            }
        }
        if(rectF.contains((int) mLastMotionX,
                (int) mLastMotionY) && !isMoved){
            setSelectedBean(sysStatus);
            if(mDown != null && isPress){
                // Taps on the OBD box body fire no callback and leave isPress set for a later item
                // in the same draw.
                if(!sysStatus.getAbbrSystem().equals("OBD")){
                    mDown.choiceItem(mLastMotionX,mLastMotionY);
                    isPress = false;
                }
            }
        }
        int color = getResources().getColor(R.color.black);
        int type= sysStatus.getScanStatus();
        // Black text by default; boxes that are not scanning and are in one of the three finished
        // statuses get white text.
        if(! sysStatus.isScanning()) {
            if (type==BasicSysListTopSystemInfoBean.STATUS_FINISH_ABNORMAL
                    ||type==BasicSysListTopSystemInfoBean.STATUS_SCANNED_NO_CHECK_DTC
                    ||type==BasicSysListTopSystemInfoBean.STATUS_FINISH_NORMAL)
                color = getResources().getColor(R.color.white);
        }
        textPaint.setColor(color);
        int len = sysStatus.getAbbrSystem().length();
        // Longer abbreviations get smaller text: more than 12 chars → 14sp, 11-12 → 16sp, 9-10 →
        // 18sp, otherwise 20sp.
        if(len > 12){
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, mContext.getResources().getDisplayMetrics());
        }else if(len > 10){
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, mContext.getResources().getDisplayMetrics());
        }else if(len > 8){
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, mContext.getResources().getDisplayMetrics());
        }else{
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, mContext.getResources().getDisplayMetrics());

        }
        textPaint.setTextSize(textSize/scanTime);//sp
        if( ! sysStatus.isScanning()){//bkg
            rectPaint.setColor(mapSystemScanStatus2Color.get(type));
            canvas.drawRoundRect(rectF, 5, 5, rectPaint);
        }else {
            rectPaint.setColor(mapSystemScanStatus2Color.get(BasicSysListTopSystemInfoBean.STATUS_NOT_SCAN));
            canvas.drawRoundRect(rectF, 5, 5, rectPaint);
            drawItemBgScanning(canvas,startX,startY);
        }
        float baseLineY = getBaseline(textPaint, rectF);
        canvas.drawText(sysStatus.getAbbrSystem(),startX + recWidth/2, baseLineY + startY, textPaint);
        if(isShowChoice){
            //绘制选取状态
            float left = startX-bitmapChiced.getWidth()/2;
            float top = startY-bitmapChiced.getHeight()/2;
            if(sysStatus.isbChoice()){
                canvas.drawBitmap(bitmapChiced, left, top, rectPaint);
            }else{
                canvas.drawBitmap(bitmapNochice, left , top, rectPaint);
            }
        }
        //draw sys DTCNumber
        int size = sysStatus.getSystemFaultCodeBean().size();
        if(size != 0){
            drawECUDTC(canvas,startX + recWidth,startY,size);
        }

        // Widens the measured content to this box's right edge plus a 30 px margin.
        if(startX + recWidth+30 > drawWidth){
            drawWidth = (int) (startX + recWidth)+30;
        }
    }

    /**
     * Draws a red ring with a white center and the count in red, centered on (startX, startY). The
     * radius is 12, or 14 at a font scale of exactly 1.3. It leaves thickLinkPaint red, rectPaint
     * white and textPaint red with a changed size.
     */
    private void drawECUDTC(Canvas canvas, float startX, float startY, int size){
        float f = 12f;
        if (aFloat== 1.3f){
            f = 14.0f;
        }
        thickLinkPaint.setColor(getResources().getColor(com.evtavo.diagnosebase.R.color.red));
        canvas.drawCircle(startX, startY, f, thickLinkPaint);
        rectPaint.setColor(getResources().getColor(R.color.white));
        canvas.drawCircle(startX, startY, f-2, rectPaint);
        textPaint.setColor(getResources().getColor(com.evtavo.diagnosebase.R.color.red));
        String s = "" + size;
        // Two-digit counts shrink the text by 4 px and three or more digits by 6 px, both before
        // dividing by scanTime.
        if(s.length() > 2){
            textPaint.setTextSize((textSize-6)/scanTime);
        }else if(s.length() > 1){
            textPaint.setTextSize((textSize-4)/scanTime);
        }else{
            textPaint.setTextSize(textSize/scanTime);
        }
        // The rectangle's top is startY - f, so the baseline below is offset from that same top.
        RectF rectF = new RectF(startX - f, startY - f, startX + f, startY + f);
        float baseLineY = getBaseline(textPaint, rectF);
        canvas.drawText(""+size, startX , baseLineY + startY - f, textPaint);
    }
    /**
     * An empty list counts as all selected.
     */
    private boolean isAllSelected(ArrayList<BasicSysListTopSystemInfoBean> arrSystem){
        for(int i = 0;i < arrSystem.size();i++){
            if(!arrSystem.get(i).isbChoice()){
                return false;
            }
        }
        return true;
    }
    /**
     * Builds one group's bus path: a header segment lineStartWidth long, then one lineWidth step
     * per system with a tick at each step, going up for even indices and down for odd, to meet the
     * boxes placed by drawSamLineItems. When the group exceeds one row, extra rows hang from a
     * vertical drop at the header's midpoint, one row height apart; the path covers at most four
     * rows. arr must not be empty, because its first element supplies the color type and the
     * label.
     */
    private void drawSameColorTotalLine(Canvas canvas,Paint paint,float startX,float startY,ArrayList<BasicSysListTopSystemInfoBean> arr){
        //上边画头部系统,第一个收集盒子
        //下边按照颜色值，分成多排画出来
        int len = arr.size();
        mSysLinePath.reset();
        mSysLinePath.moveTo(startX+2,startY+2);//
        //画一排
        if(len  >= EACH_LINE_MAX_NUMBER  + 1 )
        {
            //先画一排 0
            mSysLinePath.lineTo(startX + lineStartWidth + EACH_LINE_MAX_NUMBER*lineWidth+2,startY);
            for(int i  = 0;i<EACH_LINE_MAX_NUMBER;i++)
            {
                mSysLinePath.moveTo(startX + lineStartWidth + (i+1)*lineWidth,startY);
                if (i%2 == 0)
                {
                    mSysLinePath.lineTo(startX + lineStartWidth + (i+1)*lineWidth,startY-lineHeght);
                }
                else{
                    mSysLinePath.lineTo(startX + lineStartWidth + (i+1)*lineWidth,startY + lineHeght - 2);
                }
            }

            //第二排 {}
            int j = 0;
            // Systems left for row two, capped at one full row. Example with 10 per row and 23
            // systems: min(23,20) - 10 = 10, and row three gets min(23,30) - 20 = 3.
            int secondRowNum = Math.min(len,2*EACH_LINE_MAX_NUMBER) - EACH_LINE_MAX_NUMBER;
            mSysLinePath.moveTo(startX + lineStartWidth/2,startY);
            mSysLinePath.lineTo(startX + lineStartWidth/2,startY + (recHeght + lineHeght )*2+padding);
            mSysLinePath.lineTo(startX + lineStartWidth + secondRowNum*lineWidth +2,startY + (recHeght + lineHeght )*2+padding);
            while(j < secondRowNum)
            {
                mSysLinePath.moveTo(startX + lineStartWidth + (j+1)*lineWidth,startY + (recHeght + lineHeght )*2+padding);
                if (j%2 == 0)
                {
                    mSysLinePath.lineTo(startX + lineStartWidth + (j+1)*lineWidth,startY + (recHeght + lineHeght )*2+padding-lineHeght);
                }
                else{
                    mSysLinePath.lineTo(startX + lineStartWidth + (j+1)*lineWidth,startY + (recHeght + lineHeght )*2+padding+lineHeght);
                }
                ++j;
            }

            //第三排{}
            if(len > 2*EACH_LINE_MAX_NUMBER)
            {
                int k = 0;
                int thirdRowNum = Math.min(len,3*EACH_LINE_MAX_NUMBER) - 2*EACH_LINE_MAX_NUMBER;
                mSysLinePath.moveTo(startX + lineStartWidth/2,startY +(recHeght + lineHeght )*2 +padding);
                mSysLinePath.lineTo(startX + lineStartWidth/2,startY + ((recHeght + lineHeght )*2+padding)*2);
                mSysLinePath.lineTo(startX + lineStartWidth + thirdRowNum*lineWidth +2,startY + ((recHeght + lineHeght )*2+padding)*2);
                while(k < thirdRowNum)
                {
                    mSysLinePath.moveTo(startX + lineStartWidth + (k+1)*lineWidth,startY + ((recHeght + lineHeght )*2+padding)*2);
                    if (k%2 == 0)
                    {
                        mSysLinePath.lineTo(startX + lineStartWidth + (k+1)*lineWidth,startY + ((recHeght + lineHeght)*2+padding)*2-lineHeght);
                    }
                    else{
                        mSysLinePath.lineTo(startX + lineStartWidth + (k+1)*lineWidth,startY + ((recHeght + lineHeght)*2+padding)*2+lineHeght);
                    }
                    ++k;
                }

                //第4排{}
                if (len > 3*EACH_LINE_MAX_NUMBER)
                {
                    int m = 0;
                    int forthRowNum = Math.min(len,4*EACH_LINE_MAX_NUMBER) - 3*EACH_LINE_MAX_NUMBER;
                    mSysLinePath.moveTo(startX + lineStartWidth/2,startY +(recHeght + lineHeght )*4 +padding);
                    mSysLinePath.lineTo(startX + lineStartWidth/2,startY + ((recHeght + lineHeght )*2+padding)*3);
                    mSysLinePath.lineTo(startX + lineStartWidth + forthRowNum*lineWidth +2,startY + ((recHeght + lineHeght )*2+padding)*3);
                    while(m < forthRowNum)
                    {
                        mSysLinePath.moveTo(startX + lineStartWidth + (m+1)*lineWidth,startY + ((recHeght + lineHeght )*2+padding)*3);
                        if (m%2 == 0)
                        {
                            mSysLinePath.lineTo(startX + lineStartWidth + (m+1)*lineWidth,startY + ((recHeght + lineHeght)*2+padding)*3-lineHeght);
                        }
                        else{
                            mSysLinePath.lineTo(startX + lineStartWidth + (m+1)*lineWidth,startY + ((recHeght + lineHeght)*2+padding)*3+lineHeght);
                        }
                        ++m;
                    }
                }
            }
            canvas.drawPath(mSysLinePath,paint);
        }
        else{
            //画一排
            mSysLinePath.lineTo(startX + lineStartWidth + len*lineWidth +2,startY);
            for(int i  = 0;i<arr.size();i++)
            {
                mSysLinePath.moveTo(startX + lineStartWidth + (i+1)*lineWidth,startY);
                if (i%2 == 0)
                {
                    mSysLinePath.lineTo(startX + lineStartWidth + (i+1)*lineWidth,startY-lineHeght);
                }
                else{
                    mSysLinePath.lineTo(startX + lineStartWidth + (i+1)*lineWidth,startY + lineHeght);
                }
            }
            canvas.drawPath(mSysLinePath,paint);
        }
        // The group checkbox sits centered horizontally over the header, vertically on the bus. It
        // is drawn checked only when every system in the group is chosen, and a tap on it reports
        // the group's color type and that state.
        if(isShowChoice){
            int type = arr.get(0).getColorType();
            float left ;
            float right;
            left = startX+(lineStartWidth-bitmapChiced.getWidth())/2;
            right = startY-bitmapChiced.getHeight()/2f;
            boolean isChoice = isAllSelected(arr);
            if(isChoice){
                canvas.drawBitmap(bitmapChiced, left , right , rectPaint);
            }else{
                canvas.drawBitmap(bitmapNochice, left , right , rectPaint);
            }
            RectF rectF1 =  new RectF(left,right,left+bitmapChiced.getWidth(),right+bitmapChiced.getHeight());
            if (rectF1.contains((int) mLastMotionX,
                    (int) mLastMotionY) && !isMoved){
                if(mDown != null && isPress){
                    mDown.onSelectItemDown(type,isChoice);
                    isPress = false;
                }
            }
        }
        // The group label sits above the checkbox in a box lineTextHeght tall, in the bus color;
        // 5/scanTime is integer division.
        float top =startY-bitmapChiced.getHeight()/2-lineTextHeght +20/scanTime;
        RectF rectF =  new RectF(startX, top, startX+lineStartWidth, top+lineTextHeght);
        textPaint.setColor(paint.getColor());
        textPaint.setTextSize(textSize - 5/scanTime);//sp
        float baseLineY = getBaseline(textPaint, rectF)-10;
        String name = arr.get(0).getTopLineName();
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float size =fontMetrics.descent - fontMetrics.ascent;
        // Names longer than 15 chars are split at the middle, for example 20 chars into 10 and 10,
        // and the first half is drawn one line height above the second.
        if(name.length() > 15){
            int middle = name.length()/2;
            String stA = name.substring(0,middle);
            canvas.drawText(stA,startX + lineStartWidth/2,baseLineY + top-size-2, textPaint);
            String endA = name.substring(middle);
            canvas.drawText(endA,startX + lineStartWidth/2,baseLineY + top, textPaint);
        }else
            canvas.drawText(arr.get(0).getTopLineName(),startX + lineStartWidth/2,baseLineY + top, textPaint);
    }
    /**
     * Places each system box centered on its tick. Row r = i / EACH_LINE_MAX_NUMBER starts one row
     * height lower per row, and the column restarts in each row. Even indices sit above the bus
     * with their bottom lineHeght above it, and odd ones sit lineHeght below it. Example with 8
     * per row, i = 9: row 1, column 2, below the bus. drawHeight records the lowest row line or
     * lower-box top reached.
     */
    private void drawSamLineItems(Canvas canvas, float startX, float startY,ArrayList<BasicSysListTopSystemInfoBean> arrSystem){
        float recY = 0;
        for(int i = 0;i<arrSystem.size();i++)
        {
            recY = startY + (i/(EACH_LINE_MAX_NUMBER))*((recHeght+lineHeght)*2+padding);
            {
                if(i%2==0)
                {
                    drawECUItem(canvas,lineStartWidth+startX+(i+1-EACH_LINE_MAX_NUMBER*(i/EACH_LINE_MAX_NUMBER))*lineWidth-recWidth/2, recY-recHeght-lineHeght, arrSystem.get(i));
                    if(drawHeight < recY) drawHeight=(int) recY;
                }
                else
                {
                    drawECUItem(canvas,lineStartWidth+startX+(i+1-EACH_LINE_MAX_NUMBER*(i/EACH_LINE_MAX_NUMBER))*lineWidth-recWidth/2, recY+lineHeght, arrSystem.get(i));
                    if(drawHeight < recY+lineHeght) drawHeight=(int) (recY+lineHeght);
                }
            }
        }
    }

    /**
     * Walks the sorted groups top to bottom: it draws each bus first, so that group's checkbox is
     * hit-tested before its boxes, and then the group's boxes. Each group moves y down by its row
     * count times the row height, which is the step preCalSthForView assumes for the trunk.
     */
    private void drawLineSystem(Canvas canvas,float startY,float startX){//x基本不变
        drawHeight = 0;
        if(list!=null && list.size() > 0){
            for(Map.Entry<Integer, ArrayList<BasicSysListTopSystemInfoBean>> ei : list){
                //画一条总线
                ArrayList<BasicSysListTopSystemInfoBean> arr = ei.getValue();
                // reset clears every paint setting, so antialiasing, color, style and width are
                // all set again below.
                thickLinkPaint.reset();// 重置
                thickLinkPaint.setAntiAlias(true);
                // The group's color goes through a "#RRGGBB" string, so any alpha in the mapped
                // color is dropped.
                String stringColor = toHexEncoding(mapColorType2Color.get(ei.getKey()));
                thickLinkPaint.setColor(Color.parseColor(stringColor));
                thickLinkPaint.setStyle(Paint.Style.STROKE);
                thickLinkPaint.setStrokeWidth(4);
                drawSameColorTotalLine(canvas,thickLinkPaint,startX,startY,arr);
                //画每一个ECU 系统
                drawSamLineItems(canvas,startX,startY,arr);
                startY += (arr.size() + (EACH_LINE_MAX_NUMBER - 1)) / EACH_LINE_MAX_NUMBER * ((lineHeght + recHeght) * 2 + padding);
            }
        }

        // Row positions include offsetY, which is zero or negative; subtracting it gives the
        // content height independent of the current pan, plus a box height and 20 px margin.
        drawHeight += (int) (recHeght-offsetY) + 20;
    }
    /**
     * Detects taps before onTouchEvent pans. ACTION_DOWN is consumed here without calling super,
     * so onTouchEvent never sees it and instead relies on mLastMotionX/Y set here. A release
     * within 500 ms that never moved past TOUCH_SLOP sets isPress, and the invalidate that follows
     * lets onDraw find what was tapped.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float x, y;
        x = event.getX();
        y = event.getY();
        switch (event.getAction() & MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_DOWN:// 单点触摸
                mode = DRAG;
                mLastMotionX = x;
                mLastMotionY = y;
                isMoved = false;
                isPress=false;
                this.lastClickTime = System.currentTimeMillis();//单击屏幕的时间
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:// 移动
                if(mode==DRAG){
                    invalidate();
                    float eventX = event.getX();
                    float eventY = event.getY();
                    if (!isMoved&&(Math.abs(mLastMotionX - eventX) > TOUCH_SLOP
                            || Math.abs(mLastMotionY - eventY) > TOUCH_SLOP)) {
                        isMoved = true;
                        isLongPress=false;
                        isPress=false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                currentClickTime = System.currentTimeMillis();
                if(!isMoved){
                    if(currentClickTime-lastClickTime<500){
                        isPress=true;
                    }
                }
                lastClickTime = 0;
                currentClickTime = 0;
                isMoved = false;
                isLongPress=false;
                invalidate();
                mode = NONE;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
        }
        return super.dispatchTouchEvent(event);
    }
    /**
     * Pans by the finger's travel since the down point, added to the offset saved at the last
     * release. Each axis is clamped to [view size - content size, 0] and stays at 0 when the
     * content fits. Example: height 800, drawHeight 1200 → offsetY stays within -400..0. The
     * redraw comes from dispatchTouchEvent's invalidate on each move.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = 0, y = 0;
        x = event.getX();
        y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            offsetX = x-mLastMotionX+lastoffsetX;
            offsetY = y-mLastMotionY+lastoffsetY;
            if(drawHeight < height){
                offsetY = 0;
            }else if(offsetY > 0){
                offsetY = 0;
            }else if(offsetY <  height-drawHeight){
                offsetY = height-drawHeight;
            }
            if(drawWidth < width){
                offsetX = 0;
            }else if(offsetX > 0){
                offsetX = 0;
            }else if(offsetX < width-drawWidth){
                offsetX = width-drawWidth;
            }
            requestLayout();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            lastoffsetY = offsetY;
            lastoffsetX = offsetX;
            requestLayout();
        }
        return super.onTouchEvent(event);
    }

    public void setonDownActionListener(onDownActionListener down){
        mDown=down;
    }
    public BasicSysListTopSystemInfoBean getSelectedBean() {
        return selectedBean;
    }

    public void setSelectedBean(BasicSysListTopSystemInfoBean selectedBean) {
        this.selectedBean = selectedBean;
    }

    /**
     * onDown and choiceItem report the tap point for a non-OBD checkbox and box body.
     * onSelectItemDown reports type 0 for the OBD checkbox, or a group's color type for a group
     * checkbox, together with the current selection state.
     */
    public interface onDownActionListener {
        void onDown(float x,float y);
        void onSelectItemDown(int type,boolean isChoice);
        void choiceItem(float x,float y);
    }

    /**
     * Formats a color's RGB channels as "#rrggbb" in lowercase, padding single hex digits and
     * dropping alpha. Example: red 10, green 128, blue 255 → "a" becomes "0a" → "#0a80ff".
     */
    public String toHexEncoding(int color) {
        StringBuilder sb = new StringBuilder();
        String R, G, B;
        R = Integer.toHexString(Color.red(color)); //获取颜色中的红色值
        G = Integer.toHexString(Color.green(color)); //获取颜色中的绿色值
        B = Integer.toHexString(Color.blue(color)); //获取颜色中的蓝色值
        //判断获取到的R G B值的长度 如果长度等于1 给R G B值的前边添0
        R = R.length() == 1 ? "0" + R : R;
        G = G.length() == 1 ? "0" + G : G;
        B = B.length() == 1 ? "0" + B : B;
        sb.append("#");
        sb.append(R);
        sb.append(G);
        sb.append(B);
        //返回十六进制颜色值
        return sb.toString();
    }
    /**
     * Runs on the Timer's thread and posts each tick to the UI thread, where iTime and invalidate
     * are handled. mContext must be an Activity whenever the timer is running.
     */
    class GetScanningGrapTask extends TimerTask {
        @Override
        public void run() {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                public void run() {
                    iTime++;
                    invalidate();
                }
            });
        }
    }

}
