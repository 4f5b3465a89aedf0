// Replaces com.drake.net (Net 3.x, com.github.liangjingkanji:Net) for this build: its ViewModel scopes,
// which the library puts in package androidx.lifecycle.
package androidx.lifecycle

import com.drake.net.scope.AndroidScope
import com.drake.net.scope.NetCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.io.Closeable

/** A scope on the main thread, cancelled when the ViewModel is cleared. */
fun ViewModel.scopeLife(block: suspend CoroutineScope.() -> Unit): AndroidScope {
    val scope = AndroidScope()
    addCloseable(Closeable { scope.cancel() })
    return scope.launch(block)
}

/** A request scope on the main thread, cancelled when the ViewModel is cleared. */
fun ViewModel.scopeNetLife(block: suspend CoroutineScope.() -> Unit): NetCoroutineScope {
    val scope = NetCoroutineScope()
    addCloseable(Closeable { scope.cancel() })
    return scope.launch(block)
}
