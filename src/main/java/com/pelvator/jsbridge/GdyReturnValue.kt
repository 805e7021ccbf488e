/*
 * Callback contract that receives a success flag and an optional value through onValue.
 */
package com.pelvator.jsbridge

interface GdyReturnValue {
    fun onValue(success:Boolean,value:Any?)
}
