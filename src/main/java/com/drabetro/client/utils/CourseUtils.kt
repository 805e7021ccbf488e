/*
 * Builds an encrypted progress payload for a course. getSignature turns seconds and timestamp into
 * an MD5 hex nonce and writes the values into a JSON string. It then encrypts that string with
 * AES-CBC and returns the result as Base64. The two String extensions are helpers that it calls in
 * that order.
 */
package com.drabetro.client.utils

import com.drabetro.client.data.model.CourseSignature

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CourseUtils {
    fun getSignature(seconds:Int, progress:Long, timestamp:Long):String{
        // The nonce covers only seconds and timestamp, so progress does not affect it.
        val s = "SALT_A-$seconds-SALT_B-$timestamp".md5()
       val nonce = CourseSignature(seconds, progress, timestamp, s)
        // The JSON is built by string template, which works here because every value is a number
        // or a hex string.
        return """{"seconds":$seconds,"progress":$progress,"timestamp":$timestamp,"nonce":"$s"}"""
            .aesEncrypt("YOUR_AES_KEY_16B","YOUR_AES_IV_16B_")
    }
    fun String.md5(): String {
        val md = MessageDigest.getInstance("MD5")
        val messageDigest = md.digest(toByteArray(StandardCharsets.UTF_8))
        // Each digest byte becomes two lowercase hex digits, padded by %02x, so the 16-byte MD5
        // digest gives 32 characters. For example, byte 0x0a becomes "0a".
        var hexString = ""
        messageDigest.forEach {
            val hex = String.format("%02x", it)
            hexString += hex
        }
        return hexString
    }

    fun String.aesEncrypt(key: String, iv: String): String {
        // 1. 将密钥和IV转换为字节数组
        val keyBytes = key.toByteArray(StandardCharsets.UTF_8)
        val ivBytes = iv.toByteArray(StandardCharsets.UTF_8)

        // The byte length of the key picks the AES variant (16, 24 or 32 bytes). For CBC the IV
        // must be exactly 16 bytes, or init throws.
        val keySpec = SecretKeySpec(keyBytes, "AES")
        val ivSpec = IvParameterSpec(ivBytes)


        // 2. 初始化加密器
        val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)

        // 3. 加密数据
        val dataBytes = this.toByteArray(StandardCharsets.UTF_8)
        // PKCS5 padding rounds the output up to the next multiple of 16 bytes, so 60 input bytes
        // give 64 and 64 give 80.
        val encryptedBytes = cipher.doFinal(dataBytes)

        // 4. 将加密后的结果转换为Base64字符串
        return Base64.getEncoder().encodeToString(encryptedBytes)
    }
}
