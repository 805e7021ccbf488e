/*
 * Registered with Retrofit, it hands every declared response type the same converter, which reads
 * the whole body as text once.
 */
package com.drabetro.ctmediacloud.converter;

import com.alibaba.fastjson.JSON;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads response bodies with fastjson: a String is the body's text as sent, any other type is
 * parsed from it.
 */
public class FastJsonConverterFactory extends Converter.Factory {

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return (Converter<ResponseBody, Object>) body -> {
            try {
                String text = body.string();
                // Type String skips parsing, which is how ParseEntityFunc gets its
                // Response<String> envelopes.
                return type == String.class ? text : JSON.parseObject(text, type);
            } finally {
                // Closing in finally gives the body back even when body.string() or parsing
                // throws.
                body.close();
            }
        };
    }
}
