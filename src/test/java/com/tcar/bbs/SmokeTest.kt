package com.tcar.bbs

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun resources() {
        val c = RuntimeEnvironment.getApplication()
        assertEquals("DollarFix", c.getString(R.string.app_name))
        assertEquals(R.string.app_name, c.resources.getIdentifier("app_name", "string", "com.tcar.bbs"))
    }
}
