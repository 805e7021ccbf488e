/*
 * Builds image-loading statistics for one image format and hands them to TrackService. Each public
 * report method fills a map through getCommonParams, adds success, animation and error fields, and
 * passes it to report under the prepare or the decode event code. The constructor initialises
 * TrackService with the static isCloseBeacon flag, and report checks that flag again on every
 * call. Reporting is off until the flag is cleared. Once it is on, successful events are sampled
 * so that about one in ten is tracked, while failures are tracked every time.
 */
package com.tencent.qcloud.image.decoder.track;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * 基础的信标服务，继承该基类即可
 */
public abstract class BaseBeaconService {

    /**
     * Passed both to TrackService.init and to every track call, so all events from every subclass
     * go under this one key.
     */
    private static final String APP_KEY = "YOUR_BEACON_APP_KEY";
    /**
     * These three values are fixed per instance and copied into every event by getCommonParams as
     * image_format and the two SDK version keys.
     */
    private final String imageFormat;
    private final String versionName;
    private final int versionCode;

    /**
     * Static, so one setting covers every subclass at once. It is true by default, which makes
     * report drop every event until setIsCloseBeacon(false) is called.
     */
    private static boolean isCloseBeacon = true;

    /**
     * Only the two reportPrepare methods use the prepare code; every other report method uses the
     * decode code.
     */
    private static final String EVENT_CODE_IMAGE_PREPARE = "prepare";
    private static final String EVENT_CODE_IMAGE_DECODE = "decode";

    /**
     * TrackService.init receives the flag as it stands at construction time. Changing the flag
     * afterwards still changes what report does, because report reads it on each call, but it does
     * not change what init was given. Set it before constructing a subclass.
     */
    protected BaseBeaconService(String imageFormat, Context context, boolean debug, String versionName, int versionCode) {
        this.imageFormat = imageFormat;
        this.versionName = versionName;
        this.versionCode = versionCode;
        TrackService.init(context, APP_KEY, debug, isCloseBeacon);
    }

    public static void setIsCloseBeacon(boolean isCloseBeacon) {
        BaseBeaconService.isCloseBeacon = isCloseBeacon;
    }

    // 上报 load 阶段成功的统计
    public void reportPrepareSuccess(long prepareStartTime, long dataSize) {
        // No region, animation or size info is passed, so the map holds only the common fields
        // plus prepare_success. As a success, it is subject to the one-in-ten sampling in report.
        Map<String, String> commonParams = getCommonParams(prepareStartTime, dataSize, null, null, null);
        commonParams.put("prepare_success", String.valueOf(1));
        report(EVENT_CODE_IMAGE_PREPARE, commonParams);
    }
    // 上报 load 阶段失败的统计
    public void reportPrepareError(long prepareStartTime, long dataSize, String errorCode, String errorMessage) {
        // Failure events carry prepare_success 0, so report sends them without sampling. The error
        // code and message are stored as given, including null, which a HashMap accepts.
        Map<String, String> commonParams = getCommonParams(prepareStartTime, dataSize, null, null, null);
        commonParams.put("prepare_success", String.valueOf(0));
        commonParams.put("error_code", errorCode);
        commonParams.put("error_message", errorMessage);
        report(EVENT_CODE_IMAGE_PREPARE, commonParams);
    }

    // 上报 decode 阶段成功的统计
    public void reportSuccess(long decodeStartTime, long dataSize, int originalWidth, int originalHeight) {
        // Only the original size is attached. animation 0 marks a still image, and decode_success
        // 1 makes the event subject to sampling.
        Map<String, String> commonParams = getCommonParams(decodeStartTime, dataSize, null, null, new OriginalImageInfo(originalWidth, originalHeight));
        commonParams.put("decode_success", String.valueOf(1));
        commonParams.put("animation", String.valueOf(0));
        report(EVENT_CODE_IMAGE_DECODE, commonParams);
    }
    // 上报 decode 阶段成功，并且被 scaled 的统计
    public void reportScaledSuccess(long decodeStartTime, long dataSize, int decodeWidth, int decodeHeight, int originalWidth, int originalHeight) {
        // The two-argument DecodeRegion leaves x, y and sample null, so only decode_width and
        // decode_height are added for a scaled decode.
        Map<String, String> commonParams = getCommonParams(decodeStartTime, dataSize, new DecodeRegion(decodeWidth, decodeHeight), null, new OriginalImageInfo(originalWidth, originalHeight));
        commonParams.put("decode_success", String.valueOf(1));
        commonParams.put("animation", String.valueOf(0));
        report(EVENT_CODE_IMAGE_DECODE, commonParams);
    }
    // 上报 decode 阶段成功，并且被 rected 的统计
    public void reportRectedSuccess(long decodeStartTime, long dataSize, int decodeWidth, int decodeHeight, int x, int y, int sample, int originalWidth, int originalHeight) {
        // The five-argument DecodeRegion adds decode_x, decode_y and decode_sample on top of the
        // width and height.
        Map<String, String> commonParams = getCommonParams(decodeStartTime, dataSize, new DecodeRegion(decodeWidth, decodeHeight, x, y, sample), null, new OriginalImageInfo(originalWidth, originalHeight));
        commonParams.put("decode_success", String.valueOf(1));
        commonParams.put("animation", String.valueOf(0));
        report(EVENT_CODE_IMAGE_DECODE, commonParams);
    }
    // 上报 decode 阶段成功，并且被 croped 的统计
    public void reportCropedSuccess(long decodeStartTime, long dataSize, int decodeWidth, int decodeHeight, int x, int y, int originalWidth, int originalHeight) {
        // The four-argument DecodeRegion records an offset without a sample, so decode_sample is
        // absent from the map.
        Map<String, String> commonParams = getCommonParams(decodeStartTime, dataSize, new DecodeRegion(decodeWidth, decodeHeight, x, y), null, new OriginalImageInfo(originalWidth, originalHeight));
        commonParams.put("decode_success", String.valueOf(1));
        commonParams.put("animation", String.valueOf(0));
        report(EVENT_CODE_IMAGE_DECODE, commonParams);
    }

    // 上报 decode 阶段成功，并且是一个动图的统计
    public void reportAnimationSuccess(long decodeStartTime, long dataSize, int decodeIndex, int animationCount, int originalWidth, int originalHeight) {
        // AnimationInfo adds decode_index and animation_count. Every animated variant, success or
        // failure, sets animation to 1.
        Map<String, String> commonParams = getCommonParams(decodeStartTime, dataSize, null, new AnimationInfo(decodeIndex, animationCount), new OriginalImageInfo(originalWidth, originalHeight));
        commonParams.put("decode_success", String.valueOf(1));
        commonParams.put("animation", String.valueOf(1));
        report(EVENT_CODE_IMAGE_DECODE, commonParams);
    }
    // 上报 decode 阶段成功，并且是一个动图被 scaled 的统计
    public void reportAnimationScaledSuccess(long decodeStartTime, long dataSize, int decodeIndex, int animationCount, int decodeWidth, int decodeHeight, int originalWidth, int originalHeight) {
        // Same region keys as reportScaledSuccess, combined with the animation frame index and
        // count.
        Map<String, String> commonParams = getCommonParams(decodeStartTime, dataSize, new DecodeRegion(decodeWidth, decodeHeight), new AnimationInfo(decodeIndex, animationCount), new OriginalImageInfo(originalWidth, originalHeight));
        commonParams.put("decode_success", String.valueOf(1));
        commonParams.put("animation", String.valueOf(1));
        report(EVENT_CODE_IMAGE_DECODE, commonParams);
    }
    // 上报 decode 阶段成功，并且是一个动图被 rected 的统计
    public void reportAnimationRectedSuccess(long decodeStartTime, long dataSize, int decodeIndex, int animationCount, int decodeWidth, int decodeHeight, int x, int y, int sample, int originalWidth, int originalHeight) {
        // Carries the full region, including sample, together with the animation fields.
        Map<String, String> commonParams = getCommonParams(decodeStartTime, dataSize, new DecodeRegion(decodeWidth, decodeHeight, x, y, sample), new AnimationInfo(decodeIndex, animationCount), new OriginalImageInfo(originalWidth, originalHeight));
        commonParams.put("decode_success", String.valueOf(1));
        commonParams.put("animation", String.valueOf(1));
        report(EVENT_CODE_IMAGE_DECODE, commonParams);
    }
    // 上报 decode 阶段成功，并且是一个动图被 croped 的统计
    public void reportAnimationCropedSuccess(long decodeStartTime, long dataSize, int decodeIndex, int animationCount, int decodeWidth, int decodeHeight, int x, int y, int originalWidth, int originalHeight) {
        // Offset without sample, plus the animation fields.
        Map<String, String> commonParams = getCommonParams(decodeStartTime, dataSize, new DecodeRegion(decodeWidth, decodeHeight, x, y), new AnimationInfo(decodeIndex, animationCount), new OriginalImageInfo(originalWidth, originalHeight));
        commonParams.put("decode_success", String.valueOf(1));
        commonParams.put("animation", String.valueOf(1));
        report(EVENT_CODE_IMAGE_DECODE, commonParams);
    }

    // 上报 decode 阶段失败的统计
    public void reportError(long decodeStartTime, long dataSize, int originalWidth, int originalHeight, String errorCode, String errorMessage) {
        // The failure variants mirror the success ones, with decode_success 0 and the two error
        // fields added. Because decode_success is not 1, they skip sampling and reach TrackService
        // whenever reporting is on.
        Map<String, String> commonParams = getCommonParams(decodeStartTime, dataSize, null, null, new OriginalImageInfo(originalWidth, originalHeight));
        commonParams.put("decode_success", String.valueOf(0));
        commonParams.put("animation", String.valueOf(0));
        commonParams.put("error_code", errorCode);
        commonParams.put("error_message", errorMessage);
        report(EVENT_CODE_IMAGE_DECODE, commonParams);
    }
    // 上报 decode 阶段失败，并且被 scaled 的统计
    public void reportScaledError(long decodeStartTime, long dataSize, int decodeWidth, int decodeHeight, int originalWidth, int originalHeight, String errorCode, String errorMessage) {
        // Same keys as reportScaledSuccess, plus error_code and error_message.
        Map<String, String> commonParams = getCommonParams(decodeStartTime, dataSize, new DecodeRegion(decodeWidth, decodeHeight), null, new OriginalImageInfo(originalWidth, originalHeight));
        commonParams.put("decode_success", String.valueOf(0));
        commonParams.put("animation", String.valueOf(0));
        commonParams.put("error_code", errorCode);
        commonParams.put("error_message", errorMessage);
        report(EVENT_CODE_IMAGE_DECODE, commonParams);
    }
    // 上报 decode 阶段失败，并且被 rected 的统计
    public void reportRectedError(long decodeStartTime, long dataSize, int decodeWidth, int decodeHeight, int x, int y, int sample, int originalWidth, int originalHeight, String errorCode, String errorMessage) {
        // Same keys as reportRectedSuccess, plus the error fields.
        Map<String, String> commonParams = getCommonParams(decodeStartTime, dataSize, new DecodeRegion(decodeWidth, decodeHeight, x, y, sample), null, new OriginalImageInfo(originalWidth, originalHeight));
        commonParams.put("decode_success", String.valueOf(0));
        commonParams.put("animation", String.valueOf(0));
        commonParams.put("error_code", errorCode);
        commonParams.put("error_message", errorMessage);
        report(EVENT_CODE_IMAGE_DECODE, commonParams);
    }
    // 上报 decode 阶段失败，并且被 croped 的统计
    public void reportCropedError(long decodeStartTime, long dataSize, int decodeWidth, int decodeHeight, int x, int y, int originalWidth, int originalHeight, String errorCode, String errorMessage) {
        // Same keys as reportCropedSuccess, plus the error fields.
        Map<String, String> commonParams = getCommonParams(decodeStartTime, dataSize, new DecodeRegion(decodeWidth, decodeHeight, x, y), null, new OriginalImageInfo(originalWidth, originalHeight));
        commonParams.put("decode_success", String.valueOf(0));
        commonParams.put("animation", String.valueOf(0));
        commonParams.put("error_code", errorCode);
        commonParams.put("error_message", errorMessage);
        report(EVENT_CODE_IMAGE_DECODE, commonParams);
    }

    // 上报 decode 阶段失败，并且是一个动图的统计
    public void reportAnimationError(long decodeStartTime, long dataSize, int decodeIndex, int animationCount, int originalWidth, int originalHeight, String errorCode, String errorMessage) {
        // Same fields as reportAnimationSuccess, plus the error code and message.
        Map<String, String> commonParams = getCommonParams(decodeStartTime, dataSize, null, new AnimationInfo(decodeIndex, animationCount), new OriginalImageInfo(originalWidth, originalHeight));
        commonParams.put("decode_success", String.valueOf(0));
        commonParams.put("animation", String.valueOf(1));
        commonParams.put("error_code", errorCode);
        commonParams.put("error_message", errorMessage);
        report(EVENT_CODE_IMAGE_DECODE, commonParams);
    }
    // 上报 decode 阶段失败，并且是一个动图被 scaled 的统计
    public void reportAnimationScaledError(long decodeStartTime, long dataSize, int decodeIndex, int animationCount, int decodeWidth, int decodeHeight, int originalWidth, int originalHeight, String errorCode, String errorMessage) {
        // Animated and scaled failure: the width and height region, the animation fields and the
        // error fields.
        Map<String, String> commonParams = getCommonParams(decodeStartTime, dataSize, new DecodeRegion(decodeWidth, decodeHeight), new AnimationInfo(decodeIndex, animationCount), new OriginalImageInfo(originalWidth, originalHeight));
        commonParams.put("decode_success", String.valueOf(0));
        commonParams.put("animation", String.valueOf(1));
        commonParams.put("error_code", errorCode);
        commonParams.put("error_message", errorMessage);
        report(EVENT_CODE_IMAGE_DECODE, commonParams);
    }
    // 上报 decode 阶段失败，并且是一个动图被 rected 的统计
    public void reportAnimationRectedError(long decodeStartTime, long dataSize, int decodeIndex, int animationCount, int decodeWidth, int decodeHeight, int x, int y, int sample, int originalWidth, int originalHeight, String errorCode, String errorMessage) {
        // The largest event shape: the full region with sample, the animation fields, the original
        // size and the error fields.
        Map<String, String> commonParams = getCommonParams(decodeStartTime, dataSize, new DecodeRegion(decodeWidth, decodeHeight, x, y, sample), new AnimationInfo(decodeIndex, animationCount), new OriginalImageInfo(originalWidth, originalHeight));
        commonParams.put("decode_success", String.valueOf(0));
        commonParams.put("animation", String.valueOf(1));
        commonParams.put("error_code", errorCode);
        commonParams.put("error_message", errorMessage);
        report(EVENT_CODE_IMAGE_DECODE, commonParams);
    }
    // 上报 decode 阶段失败，并且是一个动图被 croped 的统计
    public void reportAnimationCropedError(long decodeStartTime, long dataSize, int decodeIndex, int animationCount, int decodeWidth, int decodeHeight, int x, int y, int originalWidth, int originalHeight, String errorCode, String errorMessage) {
        // Animated failure with an offset region but no sample.
        Map<String, String> commonParams = getCommonParams(decodeStartTime, dataSize, new DecodeRegion(decodeWidth, decodeHeight, x, y), new AnimationInfo(decodeIndex, animationCount), new OriginalImageInfo(originalWidth, originalHeight));
        commonParams.put("decode_success", String.valueOf(0));
        commonParams.put("animation", String.valueOf(1));
        commonParams.put("error_code", errorCode);
        commonParams.put("error_message", errorMessage);
        report(EVENT_CODE_IMAGE_DECODE, commonParams);
    }

    /**
     * First drops the event when reporting is closed or TrackService reports that beacon is not
     * included. Then it samples successes before tracking.
     */
    private void report(String eventCode, Map<String, String> commonParams) {
        if (isCloseBeacon || !TrackService.isIncludeBeacon()) {
            return;
        }
        // A decode success goes on only when nextInt(10) returns 3, one value out of ten, so about
        // 10% of successful decode events are tracked. A draw of 7, for example, returns early.
        // Failures carry decode_success 0 and skip this step.
        if (commonParams.containsKey("decode_success") && "1".equals(commonParams.get("decode_success"))) {
            Random random = new Random();
            int r = random.nextInt(10);
            if (r != 3) {
                return;
            }
        }
        // Applies the same one-in-ten sampling to successful prepare events. Each map has only one
        // of the two success keys, so at most one draw applies per event.
        if (commonParams.containsKey("prepare_success") && "1".equals(commonParams.get("prepare_success"))) {
            Random random = new Random();
            int r = random.nextInt(10);
            if (r != 3) {
                return;
            }
        }
        // Tracked under APP_KEY with the event code chosen by the calling report method.
        TrackService.getInstance().track(APP_KEY, eventCode, commonParams);
    }

    /**
     * Builds the fields shared by all events. A null decodeRegion, animationInfo or
     * originalImageInfo leaves its keys out, as does any null field inside the first two.
     */
    private Map<String, String> getCommonParams(long startTime, long dataSize, DecodeRegion decodeRegion, AnimationInfo animationInfo, OriginalImageInfo originalImageInfo) {
        Map<String, String> map = new HashMap<>();
        // startTime is treated as a System.nanoTime() reading, and the difference is truncated to
        // whole milliseconds. For example, a start of 1,000,000,000 and a current reading of
        // 1,250,400,000 give 250. Prepare events also use the decode_duration key.
        long decode_duration = TimeUnit.MILLISECONDS.convert(System.nanoTime() - startTime, TimeUnit.NANOSECONDS);
        map.put("decode_duration", String.valueOf(decode_duration));
        map.put("data_size", String.valueOf(dataSize));
        map.put("image_format", imageFormat);
        map.put("decode_sdk_version_name", versionName);
        map.put("decode_sdk_version_code", String.valueOf(versionCode));
        if (decodeRegion != null) {
            if (decodeRegion.width != null) {
                map.put("decode_width", String.valueOf(decodeRegion.width));
            }
            if (decodeRegion.height != null) {
                map.put("decode_height", String.valueOf(decodeRegion.height));
            }
            if (decodeRegion.x != null) {
                map.put("decode_x", String.valueOf(decodeRegion.x));
            }
            if (decodeRegion.y != null) {
                map.put("decode_y", String.valueOf(decodeRegion.y));
            }
            if (decodeRegion.sample != null) {
                map.put("decode_sample", String.valueOf(decodeRegion.sample));
            }
        }
        if (animationInfo != null) {
            if (animationInfo.index != null) {
                map.put("decode_index", String.valueOf(animationInfo.index));
            }
            if (animationInfo.count != null) {
                map.put("animation_count", String.valueOf(animationInfo.count));
            }
        }
        if (originalImageInfo != null) {
            // Width and height are primitives, so both are always written when the info object is
            // present, zeros included.
            map.put("original_width", String.valueOf(originalImageInfo.width));
            map.put("original_height", String.valueOf(originalImageInfo.height));
        }
        return map;
    }

    /**
     * The boxed fields let getCommonParams skip a null value. The report methods shown pass plain
     * ints, so both are set for every animated event.
     */
    private static class AnimationInfo {
        private final Integer index;
        private final Integer count;
        public AnimationInfo(Integer index, Integer count) {
            this.index = index;
            this.count = count;
        }
    }

    /**
     * Every decode report method passes one of these; the prepare methods pass none.
     */
    private static class OriginalImageInfo {
        private final int width;
        private final int height;

        public OriginalImageInfo(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * The constructor used decides which decode_* keys appear. Scaled reports get width and
     * height; croped reports add x and y; rected reports also add sample. x, y and sample stay
     * null unless a constructor sets them.
     */
    private static class DecodeRegion {
        private final Integer width;
        private final Integer height;
        private Integer x;
        private Integer y;
        private Integer sample;

        public DecodeRegion(Integer width, Integer height) {
            this.width = width;
            this.height = height;
        }
        public DecodeRegion(Integer width, Integer height, Integer x, Integer y, Integer sample) {
            this.width = width;
            this.height = height;
            this.x = x;
            this.y = y;
            this.sample = sample;
        }
        public DecodeRegion(Integer width, Integer height, Integer x, Integer y) {
            this.width = width;
            this.height = height;
            this.x = x;
            this.y = y;
        }
    }

}
