package com.pelvaro.vits.ui.activity.com_damageLocal

import app.binding.BaseViewModel2

/** View model of DamageLocalActivity: its events only (the damage itself is kept by the fragment's view model). */
class DamageLocalActivityVM : BaseViewModel2()
