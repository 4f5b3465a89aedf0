package com.evtavo.baisc.utils

/**
 * The image compress engine is the one of the community module.
 */
typealias ImageFileCompressEngine = com.example.home_bbs_module.utils.ImageFileCompressEngine
