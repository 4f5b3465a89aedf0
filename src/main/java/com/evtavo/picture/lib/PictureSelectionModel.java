/*
 * Collects picker options in a fluent chain; each setter stores one value and returns the same
 * model. forResult then turns the choose mode and the maximum count into a system content-picking
 * intent. The model is created only through PictureSelector.openGallery, which fixes the selector
 * and the choose mode for its whole life. forResult reads the activity and fragment from the
 * selector's weak references, so a released or finishing activity makes it return without starting
 * anything.
 */
package com.evtavo.picture.lib;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evtavo.picture.lib.config.PictureMimeType;
import com.evtavo.picture.lib.engine.ImageEngine;

/**
 * 选择参数
 */
public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int chooseMode;
    private int themeStyleId;
    private int maxSelectNum = 9;
    private int minSelectNum = 0;
    private boolean isCamera = true;
    private boolean isCompress;
    private String suffixType;
    private boolean isAndroidQTransform;
    private ImageEngine imageEngine;

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        this.themeStyleId = themeStyleId;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        this.isCamera = isCamera;
        return this;
    }

    public PictureSelectionModel compress(boolean isCompress) {
        this.isCompress = isCompress;
        return this;
    }

    public PictureSelectionModel imageFormat(String suffixType) {
        this.suffixType = suffixType;
        return this;
    }

    public PictureSelectionModel isAndroidQTransform(boolean isAndroidQTransform) {
        this.isAndroidQTransform = isAndroidQTransform;
        return this;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    /**
     * 打开系统媒体选择，结果回到调用方的 onActivityResult(requestCode)
     */
    public void forResult(int requestCode) {
        Activity activity = selector.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(PictureMimeType.mimeOf(chooseMode));
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Only a maximum above 1 allows multiple picks: maxSelectNum(1) sends false, and the
        // default of 9 sends true.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        Fragment fragment = selector.getFragment();
        // Starting from the fragment routes the result to the fragment's onActivityResult instead
        // of the activity's.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
