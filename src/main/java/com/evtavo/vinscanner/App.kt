/*
 * Keeps one static Application reference; onCreate must store it before any get call, or reading
 * the unset lateinit field throws.
 */
package com.evtavo.vinscanner

import android.app.Application

class App {
    companion object{
        private lateinit var application: Application

        fun onCreate(context: Application) {
            application = context
        }

        fun get(): Application {
            return application
        }
    }


}
