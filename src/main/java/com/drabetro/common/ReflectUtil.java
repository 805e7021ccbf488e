/*
 * Reads a field's value by name through reflection, even a private field. getDeclaredField sees
 * only fields declared on the object's runtime class, not inherited ones.
 */
package com.drabetro.common;

import java.lang.reflect.Field;

public class ReflectUtil {
    public static Object getValue(Object objRef, String name) throws IllegalAccessException, NoSuchFieldException {
        Class cls = objRef.getClass();
        Field field = getField(cls, name);
        field.setAccessible(true);
        return field.get(objRef);
    }

    public static Field getField(Class cls, String name) throws NoSuchFieldException {
        // A null name is rejected with NoSuchFieldException.
        if(name == null){
            throw new NoSuchFieldException("Error field !");
        }else{
            return cls.getDeclaredField(name);
        }
    }
}
