package cn.callerio.news.utils

/** The same bus as basic.event.RxStickyBus, under the name some callers import. */
typealias RxStickyBus = cn.callerio.news.basic.event.RxStickyBus
