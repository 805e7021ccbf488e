// Stand-in for DCloud UniMP's io.dcloud.feature.uniapp.annotation.UniJSMethod (not served by Maven
// Central): marks a module method the mini-program's JS may call.
package io.dcloud.feature.uniapp.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface UniJSMethod {
    boolean uiThread() default true;
}
