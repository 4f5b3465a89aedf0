package com.evtavo.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * 图片加载引擎，由使用方实现（例如用 Glide）
 */
public interface ImageEngine {
    /**
     * 加载图片
     */
    void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);
}
