/*
 * Holds a LocalMedia together with a boolean flag, both mutable through setters; nothing here ties
 * the flag to whether the media is null.
 */
package com.evtavo.baisc.entity;

import com.luck.picture.lib.entity.LocalMedia;

public class LocalMediaBean {

    private boolean mIsAddView;
    private LocalMedia mLocalMedia;

    public LocalMediaBean(boolean mIsAddView, LocalMedia mLocalMedia) {
        this.mIsAddView = mIsAddView;
        this.mLocalMedia = mLocalMedia;
    }

    public boolean isAddView() {
        return mIsAddView;
    }

    public void setAddView(boolean isAddView) {
        mIsAddView = isAddView;
    }

    public LocalMedia getLocalMedia() {
        return mLocalMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        mLocalMedia = localMedia;
    }
}
