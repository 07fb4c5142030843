/*
 * The application class installs MultiDex before anything else runs. It creates the Dagger
 * component that dagger.android injects from. On start-up, it calls initialisation routines on
 * a.c.b.a_2 and a.g.a.a_2.
 */
package com.pelvaro.vits

import android.content.Context
import androidx.multidex.MultiDex
import app.di.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

open class BaseApp : DaggerApplication() {

    private lateinit var appComponent: DaggerAppComponent

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MultiDex must be installed in attachBaseContext, before classes from secondary dex files
        // are loaded.
        MultiDex.install(this)
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        // The component is kept in appComponent as well as returned to DaggerApplication.
        appComponent = DaggerAppComponent.builder().create(this) as DaggerAppComponent
        return appComponent
    }


    override fun onCreate() {
        super.onCreate()
        a.c.b.a_2.a(this, "YOUR_APP_KEY", false)
        a.c.b.a_2.a()
        a.c.b.a_2.a(this)
        a.c.b.a_2.b()
        // Passes the application context rather than this.
        a.g.a.a_2.b(applicationContext, "com.pelvaro.vits")
    }
}
