/*
 * A transparent SurfaceView that scrolls multi-line text upward on its own thread. surfaceCreated
 * starts a thread that calls draw in a loop while mIsDrawing is true. Each pass locks the canvas,
 * clears it, lays out the text with a StaticLayout, shifts it up by x and then advances x by 15
 * pixels after sleeping sleepTime ms. stopDrawing and startDrawing pause and resume through
 * mIsWaiting, and surfaceDestroyed ends the loop and waits for the thread.
 */
package com.belrelix.dollarfix.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public  class MarqueeForQuickScanView extends SurfaceView implements
        SurfaceHolder.Callback, Runnable {

    private Canvas mCanvas;

    private SurfaceHolder mHolder;

    /**
     * Written on the UI thread and read by the drawing thread's loop, so volatile makes the change
     * visible there.
     */
    private volatile boolean mIsDrawing;
    private Context context;
    private Thread thread;
    private boolean mIsWaiting = false;
    protected Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textSize = 16;
    private int sleepTime = 1;
    private int x = 0;//当前的移动coordinate
    private int top = 0;

    public MarqueeForQuickScanView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public MarqueeForQuickScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public MarqueeForQuickScanView(Context context, AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        mHolder = getHolder();
        mHolder.addCallback(this);

        // Placing the surface on top with a transparent format lets cleared pixels show the views
        // beneath.
        this.setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSPARENT);
    }

    protected  String text;


    public void setText(String text){
        this.text=text;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        mIsDrawing = true;
        thread=new Thread(this);
        thread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Joining after clearing the flag lets the current draw finish and unlock its canvas
        // before the surface goes away.
        synchronized (mHolder) {
            mIsDrawing = false;
        }

        try{
            thread.join();
            thread = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void stop(){}

    public void stopDrawing(){
        mIsWaiting = true;
    }

    public void startDrawing(){
        // Resets the per-frame sleep to 1 ms while clearing the pause flag.
        sleepTime = 1;
        mIsWaiting = false;
    }

    @Override
    public void run() {

        while (mIsDrawing) {
            draw();
        }

    }
    private void draw() {
        if (!mIsWaiting) {
            try {
                mCanvas = mHolder.lockCanvas();
                // CLEAR wipes the previous frame to full transparency, otherwise the shifted text
                // would smear.
                mCanvas.drawColor(Color.TRANSPARENT,
                        PorterDuff.Mode.CLEAR);
                TextPaint paint = new TextPaint();
                paint.setColor(Color.WHITE);
                paint.setTextSize(40);


                Log.e("weq","x---"+x);
                Rect r = new Rect(0, top, getWidth(),getHeight());
                // Draws the text given to setText; the built-in list shows until one is set.
                StaticLayout sl = new StaticLayout(text != null ? text : "PCM\uff08Powertrain Control module\uff09\n\nABS(Antil-lovk Braking System)\n\nLDWS\uff08Lane Departure Wanrning System) Camera Alignment\n\nABS(Antil-lovk Braking System)\n\nSCCM(SteeringColumn Control Module\n\nTRM \uff08Trailer Module)\n\n360 Camera Calibration\n\nCCM#1\uff08Cruise Conteol Module\uff09Calibration\n\nPCM\uff08Powertrain Control module\uff09\n\nABS(Antil-lovk Braking System)\n\nLDWS\uff08Lane Departure Wanrning System) Camera Alignment",
                        paint, r.width(), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

                this.mCanvas.save();
                paint.setTextAlign(Paint.Align.LEFT);
                // Shifting the canvas up by x scrolls the text, and the reverse translate restores
                // the origin.
                mCanvas.translate(0, 0- x);
                sl.draw(mCanvas);
                mCanvas.translate(0, x);
                // With a layout 2000 px tall and a 900 px view, x=1710 exceeds 1700, so x resets
                // to 0 and the next frame draws at 15.
                if (x>sl.getHeight()-getHeight()/3){// 文字滚动完后从头开始
                    x=0;
                    top=getHeight()/3;
                }

                // 每隔一段时间重绘一次
                Thread.sleep(sleepTime);
                // The scroll speed is 15 pixels per frame, with the frame rate set by sleepTime
                // plus the time to draw.
                x+=15;

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    // 只有当mCanvas、mHolder都不为null时才能unlockCanvasAndPost，
                    // 不然报空指针异常
                    // 此处加try来捕获异常如果产生，把异常打印堆栈上
                    if (mCanvas != null && mHolder != null){

                        mHolder.unlockCanvasAndPost(mCanvas);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
