/*
 * Turns a method name, callback id and optional arguments into a JSON object string through
 * toString.
 */
package com.pelvator.jsbridge

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GdyCallInfo(val methodName:String, val callbackId:Int, val arg: Array<Any?>?){

    override fun toString(): String {
        return JSONObject().apply {
            try {
                put("methodName", methodName)
                put("id", callbackId)
                // A null arg still yields an empty array under "arg".
                put("arg",if(arg == null) JSONArray(arrayOf<Any>()) else JSONArray(arg))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }.toString()
    }

}
