package com.example.home_bbs_module

import com.drake.net.utils.withIO
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Runs the draft scan off the main thread and hands the result back through the shared ref, which
 * may end up null.
 */
internal suspend fun loadDraftPath(dynamicDrafts: Ref.ObjectRef<Array<File>?>, scene: DynamicScene) =
    withIO {
        dynamicDrafts.element = scene.collectDraftPaths()
    }
