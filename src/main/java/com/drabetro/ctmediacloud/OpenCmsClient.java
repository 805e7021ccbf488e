/*
 * Holds the Subscription of one started request, so the caller keeps a handle to it.
 */
package com.drabetro.ctmediacloud;

import rx.Subscription;

/**
 * What a CloudBlobRequest call hands back: the subscription of the request it started.
 */
public class OpenCmsClient {
    private final Subscription subscription;

    public OpenCmsClient(Subscription subscription) {
        this.subscription = subscription;
    }
}
