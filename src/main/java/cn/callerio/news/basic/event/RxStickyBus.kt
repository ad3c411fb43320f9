/*
 * One shared bus carries every event through a single serialized subject, and subscribers pick
 * theirs by class with ofType. post also records each event as the latest of its runtime class.
 * The sticky subscription starts with that record, if there is one, before live events.
 * Subscriptions given a lifecycle are disposed at ON_DESTROY, and the form without one lasts until
 * its disposable is disposed.
 */
package cn.callerio.news.basic.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import cn.callerio.news.basic.utils.logger.YouthLogger
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap

/**
 * Event bus bound to a lifecycle: subscriptions end on destroy. The sticky form replays the last
 * event posted of its type.
 */
class RxStickyBus private constructor() {

    /**
     * toSerialized lets post be called from several threads without overlapping onNext calls.
     */
    private val subject = PublishSubject.create<Any>().toSerialized()
    /**
     * Holds the latest event per runtime class. A later post of the same class replaces it, and
     * nothing here removes it.
     */
    private val stickyEvents = ConcurrentHashMap<Class<*>, Any>()

    fun post(event: Any) {
        stickyEvents[event.javaClass] = event
        subject.onNext(event)
    }

    fun <T> toObservable(lifecycle: Lifecycle, eventType: Class<T>, consumer: Consumer<T>): Disposable {
        return bind(lifecycle, subject.ofType(eventType), consumer)
    }

    /** Without a lifecycle: the subscription lives as long as the bus. */
    fun <T> toObservable(eventType: Class<T>, consumer: Consumer<T>): Disposable {
        return subject.ofType(eventType).subscribe(consumer, Consumer { YouthLogger.e(TAG, "event error: $it") })
    }

    fun <T> toObservableSticky(lifecycle: Lifecycle, eventType: Class<T>, consumer: Consumer<T>): Disposable {
        val sticky = stickyEvents[eventType]
        val observable = subject.ofType(eventType)
        // The lookup uses eventType exactly, so only an event posted with that very class is
        // replayed.
        return bind(lifecycle, if (sticky == null) observable else observable.startWith(eventType.cast(sticky)), consumer)
    }

    private fun <T> bind(lifecycle: Lifecycle, observable: Observable<T>, consumer: Consumer<T>): Disposable {
        // Errors, including those thrown by consumer, go to the error callback and are logged, and
        // the subscription then ends.
        val disposable = observable.subscribe(consumer, Consumer { YouthLogger.e(TAG, "event error: $it") })
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose()
        })
        return disposable
    }

    companion object {
        private const val TAG = "RxStickyBus"
        private val INSTANCE = RxStickyBus()

        @JvmStatic
        fun getInstance(): RxStickyBus = INSTANCE
    }
}
