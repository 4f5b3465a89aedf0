/*
 * Draws a single-line text field as a row of equal boxes, one per expected character, each filled
 * with a stretched background bitmap and showing the typed character centred in it. onTextChanged
 * caches the typed string and its length and requests a redraw, and onDraw lays the boxes out from
 * the current view size. When the length reaches the box count, the registered listener receives
 * the whole string.
 */
package com.evtavo.diagnosebase.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.evtavo.tt.diagnosebases.R;

/**
 * 自定义方格密码输入框
 * **/
public class SquareEditText extends AppCompatEditText {
    private int mWidth,mHeight;//控件宽度高度
    private Rect mRect;//矩形
    private final int PWD_SPACING = 10;//密码框的间距
    private int PWD_LENGTH = 1;//密码长度
    private int mInputLength;//输入的长度

    private String text;

    private OnInputFinishListener mOnInputFinishListener;

    //密码框的背景图片
    private Bitmap mBitmap;
    private Paint mPwdPaintText;//画笔

    /**
     * Width becomes (count + 10) widths of the sample string: for example, 6 boxes with a 30 px
     * sample give 16 × 30 = 480 px.
     */
    public void setSquareSum(int sum) {
        this.PWD_LENGTH = sum;
        setWidth((int) ((PWD_LENGTH + 10) * mPwdPaintText.measureText("我 ")));
    }

    public SquareEditText(Context context, int num) {
        this(context, (AttributeSet) null);
        this.PWD_LENGTH = num;
    }

    public SquareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        //初始化画笔
        mPwdPaintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPwdPaintText.setColor(getCurrentTextColor());
        mPwdPaintText.setTextSize(getTextSize());
        setBackgroundColor(Color.TRANSPARENT);
        this.mBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.edittext_background);
        setSingleLine(true);
    }

    /**
     * super.onDraw is not called, so only the boxes and characters drawn here appear, not the
     * field's own text or cursor.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        mWidth = getWidth();
        mHeight = getHeight();
        // Box width is (width − gaps) / count: a 250 px view with 4 boxes gives (250 − 30) / 4 =
        // 55, with boxes at x = 0, 65, 130 and 195.
        int h = mHeight;//密码框高度
        //所有密码框的宽度=总宽度-(n-1)个空格宽度
        //单个密码框宽度=所有密码框的宽度/n
        int w = (mWidth - PWD_SPACING * (PWD_LENGTH - 1)) / PWD_LENGTH;
        // 密码框宽度 = 密码框本身宽度+密码框空格的距离
        for (int i = 0; i < PWD_LENGTH; i++) {
            //绘制背景
            int x = (w + PWD_SPACING) * i;
            mRect = new Rect(x, 0, x + w, h - 0);
            canvas.drawBitmap(mBitmap, null, mRect, null);
            //绘制文字
            if (i < mInputLength) {//正在输入
                Rect bounds = new Rect();
                mPwdPaintText.getTextBounds(text.substring(i, i + 1),0,1,bounds);
                int wPwd = bounds.width();//中间密码相对框位置处于中间
                int hPwd = bounds.height();
                int xPwd = x + (mRect.width() - wPwd) / 2;

                // Centres the glyph bounds vertically: a height of 60 and a glyph height of 20
                // give a baseline of (60 + 20) / 2 = 40, while glyphs as tall as the view sit on
                // the bottom edge.
                int yPwd = mHeight;
                if(hPwd < mHeight){
                     yPwd =(mHeight +hPwd)/2;//中间密码点
                }
                canvas.drawText(text.substring(i, i + 1),xPwd,yPwd,mPwdPaintText);

            }
        }
    }

    /**
     * Chosen for String arguments, this updates only the cached text and length that onDraw uses,
     * not the editable content, and never fires the finish listener; a null argument throws.
     */
    public void setText(String text) {
        this.text = text;
        mInputLength = text.length();
        invalidate();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        mInputLength = text.toString().length();
        this.text = text.toString();
        invalidate();
        // Fires on each change that leaves exactly PWD_LENGTH characters, so deleting and retyping
        // the last one fires it again.
        if (mInputLength == PWD_LENGTH) {
            if(mOnInputFinishListener != null){
                mOnInputFinishListener.onInputFinish(text.toString());
            }
        }

    }


    /**
     * 输入完毕接口回调
     */
    public interface OnInputFinishListener {
        void onInputFinish(String msg);
    }

    public void setOnInputFinishListener(OnInputFinishListener onInputFinishListener) {
        this.mOnInputFinishListener = onInputFinishListener;
    }

}
