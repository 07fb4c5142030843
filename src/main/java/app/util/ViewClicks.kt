package app.util

import android.view.View
import q.y.w_2

/**
 * The screens' click helper: runs [onClick] with the view on each click of it, until the returned Disposable is
 * disposed (RxBinding's clicks, through q.y.w_2).
 */
fun View.onClick(onClick: (View) -> Unit): s.a.s.b = w_2.a(this, onClick)
