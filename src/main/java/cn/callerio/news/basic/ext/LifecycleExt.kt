/*
 * Runs block once the lifecycle reaches ON_DESTROY. The observer stays registered afterwards.
 */
package cn.callerio.news.basic.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

fun Lifecycle.addDestroyObserver(block: () -> Unit) {
    addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) block()
    })
}
