/*
 * Reads a bitmap resource's size without loading its pixels, using BitmapFactory's bounds-only
 * decode. It hands back the width and height as a two-item list.
 */
package com.drabetro.client.utils

import android.content.Context
import android.graphics.BitmapFactory

/**
 * Image helpers.
 */
object ImageUtils {

    /**
     * The pixel width and height of a drawable/mipmap resource as decoded for this screen, or
     * null when it cannot be decoded as a bitmap.
     */
    fun getMipmapWidthAndHeight(context: Context, resId: Int): ArrayList<Int>? {
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds the decode returns no bitmap and only fills outWidth and
        // outHeight.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(context.resources, resId, options)
        // A resource that cannot be decoded as a bitmap, for example a vector drawable, leaves the
        // sizes at -1, so null is returned.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null
        }
        return arrayListOf(options.outWidth, options.outHeight)
    }
}
