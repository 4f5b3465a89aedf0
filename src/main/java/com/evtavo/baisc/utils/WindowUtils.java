/*
 * Static helpers for screen sizes, dp/sp/px conversion, resource id lookup and reading asset
 * files, all resolved through the application instance from BaseApplication. Density values and
 * the shared DisplayMetrics are filled once in the static initializer when the class is first
 * loaded, so the conversions use the density as it was then. getDisplayScreenWidthAndHeight
 * refills that same shared dm from an Activity's display, which changes what
 * getScreenWidthAndHeight returns afterwards. getCityCode reads an asset with getAssetsFileContent
 * and parses it as JSON.
 */
package com.evtavo.baisc.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.evtavo.baisc.BaseApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WindowUtils {

    /**
     * Shared and mutable: getDisplayScreenWidthAndHeight overwrites it, and
     * getScreenWidthAndHeight reads whatever it last held.
     */
    static public DisplayMetrics dm = new DisplayMetrics();
    static public WindowManager wm = (WindowManager) BaseApplication.Companion.getInstance().getSystemService(Context.WINDOW_SERVICE);

    //资源文件中的三种类型
    public final static String STRING = "string";
    public final static String DRAWABLE = "drawable";
    public final static String ID = "id";

    //普通density和scaledDensity
    public static float scale;
    public static float fontScale;

    static {
        // Runs after the field initializers above, so wm is already set when the metrics are read.
        scale = BaseApplication.Companion.getInstance().getResources().getDisplayMetrics().density;
        fontScale = BaseApplication.Companion.getInstance().getResources().getDisplayMetrics().scaledDensity;
        wm.getDefaultDisplay().getMetrics(dm);
    }

    /*得到屏幕宽度高度*/
    public static int[] getScreenWidthAndHeight() {
        int[] ints = new int[]{dm.widthPixels, dm.heightPixels};
        return ints;
    }

    /*获得整个应用程序显示的区域大小宽度高度（不包括手机上面自带状态栏的区域）*/
    public static int[] getDisplayWidthAndHeight(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // The top of the visible frame is taken as the status bar height.
        int statusBarHeight = rect.top;
        int screenWidth = WindowUtils.getScreenWidthAndHeight()[0];
        int screenHeight = WindowUtils.getScreenWidthAndHeight()[1];
        // For example, a height of 1920 with a frame top of 72 gives 1848.
        int displayHeight = screenHeight - statusBarHeight;
        return new int[]{screenWidth, displayHeight};
    }

    /*解决分屏时的问题，屏幕高度*/
    public static int[] getDisplayScreenWidthAndHeight(Activity activity) {
        // Reads the Activity's own display into the shared dm rather than a local copy.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
    public static int[] getTitleWidthAndHeight(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int statusBarHeight = rect.top;
        int screenWidth = WindowUtils.getScreenWidthAndHeight()[0];
        return new int[]{screenWidth, statusBarHeight};
    }

    /*得到view中测量的高度和宽度*/
    public static int[] getViewWidhAndHeight(View view) {
        // Measuring with UNSPECIFIED and size 0 lets the view report the size it wants without a
        // parent limit.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        return new int[]{width, height};
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(float dpValue) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at scale 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(float pxValue) {
        // Same rounding in reverse: 28 px at scale 2.75 is about 10.18, which becomes 10.
        return (int) (pxValue / scale + 0.5f);
    }


    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    public static int px2sp(float pxValue) {
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    public static int sp2px(float spValue) {
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 根据字符串型的名字获取字符串资源ID
     */
    public static int getStringResId(String name) {
        return getResId(STRING, name);
    }

    /**
     * 通过资源的类型和名字获取资源ID
     */
    public static int getResId(String type, String name) {
        // Returns -1 for empty input, while getIdentifier returns 0 for a name it cannot find, so
        // callers can tell the two cases apart.
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(name)) {
            return -1;
        }
        return BaseApplication.Companion.getInstance().getResources().getIdentifier(name, type, BaseApplication.Companion.getInstance().getPackageName());
    }

    /**
     * 根据字符串型的名字获取图片资源Id
     */
    public static int getDrawableResId(String name) {
        return getResId(DRAWABLE, name);
    }

    /**
     * 根据字符串型的名字获取id资源Id
     */
    public static int getIDResId(String name) {
        return getResId(ID, name);
    }

    /**
     * 读取assets下文件的内容
     */
    public static String getAssetsFileContent(String fileName) {
        // Returns null for an empty name or when reading fails. readLine drops the line breaks, so
        // a file of "a" and "b" on two lines comes back as "ab".
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }

        String Result = "";
        try {
            InputStreamReader inputReader = new InputStreamReader(BaseApplication.Companion.getInstance().getResources().getAssets().open(fileName));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            StringBuilder sb = new StringBuilder();
            while ((line = bufReader.readLine()) != null) {
                sb.append(line);
            }
            Result = sb.toString();
            return Result;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 加载assets下的城市编码信息
     */
    public static HashMap<String, String> getCityCode(String fileName) {

        // Expects an object whose "city" array holds strings like "101010100_Beijing"; the part
        // after the first underscore becomes the key and the part before it the value, giving
        // Beijing mapped to 101010100. With "1_a_b" only "a" is kept as the key.
        String resultJsonString = WindowUtils.getAssetsFileContent(fileName);
        JSONObject resultObject;
        try {
            if (!TextUtils.isEmpty(resultJsonString)) {
                HashMap<String, String> cityModules = new HashMap<String, String>();
                resultObject = new JSONObject(resultJsonString);
                // A file without a "city" key yields an empty map, while an empty or unreadable
                // file yields null.
                if (resultObject.has("city")) {
                    JSONArray cityArray = resultObject.getJSONArray("city");
                    int cityLength = cityArray.length();
                    for (int i = 0; i < cityLength; i++) {
                        String cityCodeString = cityArray.getString(i);
                        String[] cityCode = cityCodeString.split("_");
                        // An entry with no underscore throws here, and the catch turns the whole
                        // result into null.
                        cityModules.put(cityCode[1], cityCode[0]);
                    }
                }
                return cityModules;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
}
