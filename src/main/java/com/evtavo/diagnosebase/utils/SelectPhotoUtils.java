/*
 * Starts a camera app to capture a photo into a file the caller names, from either an Activity or
 * a Fragment host. A constructor records the host and sets the shared isKitKat flag.
 * getCameraPhoto builds the capture intent and passes it to startForResult, which uses the
 * fragment whenever one is set. The photo result then comes back to that host's onActivityResult
 * with TAKE_PICTURE.
 */
package com.evtavo.diagnosebase.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.evtavo.diagnosebase.bean.PhotoInfo;
import com.evtavo.tt.diagnosebases.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectPhotoUtils {
    /**
     * 0x000001 is simply 1; the host compares the request codes 1 to 5 in onActivityResult to tell
     * the flows apart.
     */
    public static final int TAKE_PICTURE = 0x000001;
    public static final int SELECET_A_PICTURE_AFTER_KIKAT = 2;
    public static final int RESULT_REQUEST_CODE = 3;
    public static final int RESULT_ZOOM_CODE = 4;
    public static final int UVC_CAMERA_PICTURE = 5;


    /**
     * Worked out once, when the class loads, so every read gives the same name. There is no dot
     * before "jpg", e.g. ".../renvenix/1700000000000jpg".
     */
    public  static final String FILE_HEAD_NAME = Environment.getExternalStorageDirectory() + "/renvenix/"
            + System.currentTimeMillis() + "jpg";


    private static final String IMAGE_FILE_LOCATION = "file:///"
            + Environment.getExternalStorageDirectory().getPath() + "/temp.jpg";
    private static SelectPhotoUtils instance;
    private Context mContext;
    private Activity activity;
    private Fragment fragment;
    /**
     * Static, so each new instance overwrites it for every instance; it is true from API 19
     * (KitKat) up.
     */
    private static boolean isKitKat; // false 不是kitkat系统， ture kitkat系统

    private List<PhotoInfo> selectedList = new ArrayList<>();


    public SelectPhotoUtils(Context context, Activity activity) {
        mContext = context;
        isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        this.activity = activity;
    }

    /**
     * activity is taken from the fragment here; if the fragment is not attached it is null.
     * startForResult always goes through the fragment when one is set.
     */
    public SelectPhotoUtils(Context context, Fragment fragment) {
        mContext = context;
        this.fragment = fragment;
        isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        activity = fragment.getActivity();
    }



    public void getCameraPhoto(String f) {
        try {
            Intent i = new Intent();
            // The intent is pinned to the stock camera package only when that package has a launch
            // intent; otherwise any app that handles ACTION_IMAGE_CAPTURE can answer.
            if (mContext.getPackageManager().getLaunchIntentForPackage("com.android.camera") != null) {
                i.setPackage("com.android.camera");
            }
            i.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            // The authority is the app package plus ".fileprovider" and must match a provider
            // declared for the app; FileProvider throws IllegalArgumentException for a path
            // outside its configured roots, and the catch below turns that into a toast.
            Uri mImageUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", new File(f));
            i.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
            startForResult(i, TAKE_PICTURE);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showLong(R.string.diag_no_camera);
        }
    }



    private void startForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

}
