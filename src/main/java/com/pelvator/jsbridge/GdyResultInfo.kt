/*
 * Serializes a callback id, result data and success flag into a JSON object string.
 */
package com.pelvator.jsbridge

import android.util.Log
import org.json.JSONObject

class GdyResultInfo(var callBackId: Int, var data: Any?, var success: Boolean) {
    override fun toString(): String {
        return JSONObject().apply {
            put("callBackId", callBackId)
            // Null data becomes JSONObject.NULL, which keeps the "data" key; data that put rejects
            // is logged and left out.
            data?.let {
                try {
                    put("data",it)
                } catch (e: Exception) {
                    Log.e("GdyResultInfo", "传入的data参数不受支持")
                }
            } ?: kotlin.run {
                put("data",JSONObject.NULL)
            }
            put("success", success)
        }.toString()
    }
}
