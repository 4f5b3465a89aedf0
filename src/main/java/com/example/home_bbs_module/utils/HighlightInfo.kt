package com.example.home_bbs_module.utils

/**
 * One span range from startPosition (inclusive) to endPosition (exclusive), with the id, content,
 * user flag and click handler it reports.
 */
class HighlightInfo(val startPosition: Int, val endPosition: Int, val id: String, val content: String, val isUser: Boolean, val clickListener: (String, String, Boolean) -> Unit)
