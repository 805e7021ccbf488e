/*
 * Subclasses implement onSuccess and onFailure, and the Subscriber callbacks forward to them
 * unchanged, so every emitted item and the one error reach the subclass directly.
 */
package com.drabetro.ctmediacloud.base;

import android.content.Context;

import rx.Subscriber;

/**
 * Turns a request's result into onSuccess and its error into onFailure. Completing ends the
 * subscription, so completing from onStart stops the request before it is sent.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {
    /**
     * Not assigned in this class; subclasses set it before use.
     */
    protected Context mApplicationContext;

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public void onCompleted() {
        unsubscribe();
    }
}
