/*
 * Each customer operation gets two factories: one wraps the suspending request in a lambda that
 * captures the action and messenger, and the other supplies the handler an AndroidScope calls with
 * the failure. Calling a block factory runs nothing; the request starts only when a scope invokes
 * the returned lambda.
 */
package com.evtavo.baisc.eventmodel

import com.drake.net.scope.AndroidScope
import kotlinx.coroutines.CoroutineScope

/*
 * The request blocks and error handlers CustomerMessenger starts its scopes with.
 */

internal fun modifyCustomerInfoBlock(
    action: CustomerMessage, messenger: CustomerMessenger
): suspend CoroutineScope.() -> Unit = { modifyCustomerInfo(action, messenger) }

internal fun modifyCustomerInfoCatch(
    action: CustomerMessage, messenger: CustomerMessenger
): AndroidScope.(Throwable) -> Unit = ModifyCustomerInfoFailureHandler(action, messenger)

/**
 * Here and for deletion the inner call takes the messenger first, the reverse of the factory's
 * parameter order.
 */
internal fun getCustomerManagerListBlock(
    action: CustomerMessage, receiver: CustomerMessenger
): suspend CoroutineScope.() -> Unit = { getCustomerManagerList(receiver, action) }

internal fun getCustomerManagerListCatch(
    action: CustomerMessage, receiver: CustomerMessenger
): AndroidScope.(Throwable) -> Unit = GetCustomerManagerListFailureHandler(action, receiver)

internal fun deleteCustomerManagerBlock(
    action: CustomerMessage, messenger: CustomerMessenger
): suspend CoroutineScope.() -> Unit = { deleteCustomerManager(messenger, action) }

/**
 * The handler comes from a messenger method, which runs as soon as this factory is called.
 */
internal fun deleteCustomerManagerCatch(
    action: CustomerMessage, messenger: CustomerMessenger
): AndroidScope.(Throwable) -> Unit = messenger.deleteCustomerManagerFailure(action)

internal fun uploadCustomerHeadPortraitBlock(
    action: CustomerMessage, messenger: CustomerMessenger
): suspend CoroutineScope.() -> Unit = { uploadCustomerHeadPortrait(action, messenger) }

internal fun uploadCustomerHeadPortraitCatch(
    action: CustomerMessage, messenger: CustomerMessenger
): AndroidScope.(Throwable) -> Unit = UploadCustomerHeadPortraitCatch(action, messenger)
