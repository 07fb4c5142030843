package app.util

import app.binding.BaseFragment

/** The screen's subscriptions, disposed when its view is destroyed (BaseFragment.disposables). */
val BaseFragment.onDestroyed: s.a.s.a_2
    get() = disposables

/** Keeps this subscription until [bag] is cleared. */
infix fun s.a.s.b.disposedBy(bag: s.a.s.a_2) {
    bag.c(this)
}
