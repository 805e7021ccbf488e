/*
 * Pairs a success flag with a message, ticket or error text.
 */
package com.drabetro.client.ui.login

data class VerifyCodeResult(var success:Boolean,var message:String) {
}
