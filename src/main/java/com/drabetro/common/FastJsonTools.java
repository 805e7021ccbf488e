/*
 * Thin wrappers over fastjson that turn JSON text into an object of a given class and back.
 */
package com.drabetro.common;

import com.alibaba.fastjson.JSON;

/**
 * fastjson 对象与字符串互转
 */
public class FastJsonTools {

    public static <T> T createJsonBean(String jsonString, Class<T> cls) {
        return JSON.parseObject(jsonString, cls);
    }

    public static String createJsonString(Object object) {
        return JSON.toJSONString(object);
    }
}
