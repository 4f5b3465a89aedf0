/*
 * Callback interface whose onSuccess is handed a RouterResult.
 */
package com.xiaojinzi.component.support

import com.xiaojinzi.component.impl.RouterResult

interface OnRouterSuccess {
    fun onSuccess(result: RouterResult)
}
