/*
 * Performs a transfer for a mission and an optional Block, returning a Result.
 */
package com.renlaria.downloader.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlaria.downloader.core.model.Block;

public interface Transfer<T extends Mission> {

    Result transfer(@NonNull T mission, @Nullable Block block);

}
