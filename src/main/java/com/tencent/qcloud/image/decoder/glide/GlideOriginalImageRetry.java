/*
 * Retries a failed Glide load of a network image URL by loading a second, derived "original image"
 * URL into the same target. When a load fails, each listener checks that the target is
 * view-backed, the model is a String network URL and the view has a Context. If
 * buildOriginalImageUrl then yields a URL, it reports onFailureBeforeRetry and posts a new load on
 * the main looper. Any other failure goes straight to the callback's onLoadFailed. Both listeners
 * return false from every callback, so Glide still runs its own failure and success handling on
 * the target.
 */
package com.tencent.qcloud.image.decoder.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.tencent.qcloud.image.decoder.utils.OriginalImageRetryUtil;

import java.util.List;

/**
 * Glide 库获取原图重试功能实现
 */
public class GlideOriginalImageRetry {

    /**
     * Both listeners share this Handler. Posting through it starts the retry on the main thread
     * after the failing request has returned from its listener call, rather than starting a new
     * request into the same target from inside that call.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Listener for one Drawable request. The setters must be called before the load fails.
     * requestOptions and requestListeners are read only when the posted retry runs, and are then
     * reapplied to the retry request.
     */
    public static class OriginalImageRetryRequestListener implements RequestListener<Drawable> {
        private GlideOriginalImageRetryCallback originalImageRetryCallback;
        private RequestOptions requestOptions;
        private List<RequestListener<Drawable>> requestListeners;

        public void setOriginalImageRetryCallback(GlideOriginalImageRetryCallback originalImageRetryCallback) {
            this.originalImageRetryCallback = originalImageRetryCallback;
        }

        public void setRequestOptions(RequestOptions requestOptions) {
            this.requestOptions = requestOptions;
        }

        public void setRequestListeners(List<RequestListener<Drawable>> requestListeners) {
            this.requestListeners = requestListeners;
        }

        /**
         * Each early return below hands the failure to onLoadFailed and gives up without a retry.
         * Only a request that passes every check reaches onFailureBeforeRetry instead.
         */
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            if (target == null) {
                if (originalImageRetryCallback != null) {
                    originalImageRetryCallback.onLoadFailed(e, model, target, isFirstResource);
                }
                return false;
            }
            // ViewTarget and CustomViewTarget are checked separately, and the flag records which
            // cast is used when the Context is read below. Any other Target type is not retried.
            boolean isViewTarget = false;
            if (target instanceof ViewTarget) {
                isViewTarget = true;
            } else if (!(target instanceof CustomViewTarget)) {
                if (originalImageRetryCallback != null) {
                    originalImageRetryCallback.onLoadFailed(e, model, target, isFirstResource);
                }
                return false;
            }
            // Only String models are retried. A Uri or byte[] model, for example, fails straight
            // through to the callback.
            if (!(model instanceof String)) {
                if (originalImageRetryCallback != null) {
                    originalImageRetryCallback.onLoadFailed(e, model, target, isFirstResource);
                }
                return false;
            }
            String sourceUrl = model.toString();
            // URLUtil.isNetworkUrl accepts only http and https URLs, so a local file path or
            // content URI is not retried.
            if (!URLUtil.isNetworkUrl(sourceUrl)) {
                if (originalImageRetryCallback != null) {
                    originalImageRetryCallback.onLoadFailed(e, model, target, isFirstResource);
                }
                return false;
            }

            Context context = null;
            if (isViewTarget) {
                context = ((ViewTarget) target).getView().getContext();
            } else {
                context = ((CustomViewTarget) target).getView().getContext();
            }
            if (context == null) {
                if (originalImageRetryCallback != null) {
                    originalImageRetryCallback.onLoadFailed(e, model, target, isFirstResource);
                }
                return false;
            }
            // A null result means neither the callback nor OriginalImageRetryUtil produced a URL,
            // and the failure is reported as final at the end of the method.
            String originalImageUrl = buildOriginalImageUrl(sourceUrl, originalImageRetryCallback);
            if (originalImageUrl != null) {
                if (originalImageRetryCallback != null) {
                    originalImageRetryCallback.onFailureBeforeRetry(e, model, target, isFirstResource);
                }
                // Effectively final copy, because context is assigned in two branches and the
                // lambda cannot capture it directly.
                Context lambdaContext = context;
                // The retry rebuilds the request with the stored options and listeners. It then
                // appends one listener that forwards the retry's own failure or success to the
                // callback. That appended listener starts no further retry, so its failure ends in
                // onLoadFailed.
                mainHandler.post(() -> {
                    RequestBuilder<Drawable> builder = Glide.with(lambdaContext).load(originalImageUrl);
                    if (requestOptions != null) {
                        builder = builder.apply(requestOptions);
                    }
                    if (requestListeners != null && requestListeners.size() > 0) {
                        for (RequestListener<Drawable> requestListener : requestListeners) {
                            builder = builder.addListener(requestListener);
                        }
                    }
                    builder.addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (originalImageRetryCallback != null) {
                                originalImageRetryCallback.onLoadFailed(e, model, target, isFirstResource);
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (originalImageRetryCallback != null) {
                                originalImageRetryCallback.onResourceReady(resource, model, target, dataSource, isFirstResource);
                            }
                            return false;
                        }
                    }).into(target);
                });
                // Returning false lets Glide apply its usual error handling to the target for this
                // first failure, while the retry waits in the handler queue.
                return false;
            }
            if (originalImageRetryCallback != null) {
                originalImageRetryCallback.onLoadFailed(e, model, target, isFirstResource);
            }
            return false;
        }

        /**
         * A successful load needs no retry: the callback is told, and returning false lets Glide
         * set the Drawable on the target.
         */
        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            if (originalImageRetryCallback != null) {
                originalImageRetryCallback.onResourceReady(resource, model, target, dataSource, isFirstResource);
            }
            return false;
        }
    }

    /**
     * Variant typed on Object, so one instance can serve loads of any resource type. It retries
     * only into an ImageViewTarget. Its retry carries no options or listeners of its own, so this
     * listener does not pass the retry's result to the callback.
     */
    public static class GlobalOriginalImageRetryRequestListener implements RequestListener<Object> {
        private GlideOriginalImageRetryCallback originalImageRetryCallback;

        public void setOriginalImageRetryCallback(GlideOriginalImageRetryCallback originalImageRetryCallback) {
            this.originalImageRetryCallback = originalImageRetryCallback;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
            if (target == null) {
                if (originalImageRetryCallback != null) {
                    originalImageRetryCallback.onLoadFailed(e, model, target, isFirstResource);
                }
                return false;
            }
            // Narrower than the per-request listener: a CustomViewTarget or a ViewTarget that is
            // not an ImageViewTarget falls through to onLoadFailed.
            if (!(target instanceof ImageViewTarget)) {
                if (originalImageRetryCallback != null) {
                    originalImageRetryCallback.onLoadFailed(e, model, target, isFirstResource);
                }
                return false;
            }
            if (!(model instanceof String)) {
                if (originalImageRetryCallback != null) {
                    originalImageRetryCallback.onLoadFailed(e, model, target, isFirstResource);
                }
                return false;
            }
            String sourceUrl = model.toString();
            if (!URLUtil.isNetworkUrl(sourceUrl)) {
                if (originalImageRetryCallback != null) {
                    originalImageRetryCallback.onLoadFailed(e, model, target, isFirstResource);
                }
                return false;
            }
            // The unchecked cast is guarded by the instanceof check above. The ImageView is held
            // in a final local so the posted lambda can use it.
            final ImageView imageView = ((ImageViewTarget<Object>) target).getView();
            if (imageView.getContext() == null) {
                if (originalImageRetryCallback != null) {
                    originalImageRetryCallback.onLoadFailed(e, model, target, isFirstResource);
                }
                return false;
            }
            String originalImageUrl = buildOriginalImageUrl(sourceUrl, originalImageRetryCallback);
            if (originalImageUrl != null) {
                if (originalImageRetryCallback != null) {
                    originalImageRetryCallback.onFailureBeforeRetry(e, model, target, isFirstResource);
                }
                // Loads the original URL straight into the ImageView with Glide's default options.
                mainHandler.post(() -> Glide.with(imageView.getContext())
                    .load(originalImageUrl)
                    .into(imageView));
                return false;
            }
            if (originalImageRetryCallback != null) {
                originalImageRetryCallback.onLoadFailed(e, model, target, isFirstResource);
            }
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
            if (originalImageRetryCallback != null) {
                originalImageRetryCallback.onResourceReady(resource, model, target, dataSource, isFirstResource);
            }
            return false;
        }
    }

    /**
     * Resolves the retry URL. A non-null value from the callback wins; otherwise
     * OriginalImageRetryUtil builds one from sourceUrl. Either may yield null, which both callers
     * treat as no retry.
     */
    private static String buildOriginalImageUrl(String sourceUrl, GlideOriginalImageRetryCallback originalImageRetryCallback) {
        String targetUrl = null;
        if (originalImageRetryCallback != null) {
            targetUrl = originalImageRetryCallback.buildOriginalImageUrl(sourceUrl);
        }
        if (targetUrl == null) {
            targetUrl = OriginalImageRetryUtil.buildOriginalImageUrl(sourceUrl);
        }
        return targetUrl;
    }

}
