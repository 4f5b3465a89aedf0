// Replaces com.drake.net (Net 3.x, com.github.liangjingkanji:Net) for this build: HTTP methods.
package com.drake.net.request

/**
 * The library's Method also has DELETE, HEAD, OPTIONS and TRACE; only these four exist here.
 */
enum class Method { GET, POST, PUT, PATCH }
