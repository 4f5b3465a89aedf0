/*
 * An open, empty AppCompatActivity subclass that other activities can extend; it adds no behaviour
 * of its own.
 */
package com.evtavo.baisc.ui

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {

}
