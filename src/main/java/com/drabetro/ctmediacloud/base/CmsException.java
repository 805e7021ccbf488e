/*
 * Wraps a cause in an unchecked exception so it can be thrown from inside an Rx function, with the
 * cause kept for getThrowable.
 */
package com.drabetro.ctmediacloud.base;

/**
 * A failed request, carrying the throwable whose message the subscriber shows.
 */
public class CmsException extends RuntimeException {
    private final Throwable throwable;

    public CmsException(Throwable throwable) {
        super(throwable);
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
