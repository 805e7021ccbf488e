/*
 * Converts dp to pixels with the system density; for example, 10 dp at density 2.75 gives 28.0.
 */
package com.drabetro.client.view.shadow

import android.content.res.Resources

object DimenUtil {
    fun dp2px(dpValue: Float): Float {
        val scale = Resources.getSystem().displayMetrics.density
        return dpValue * scale + 0.5f
    }
}
