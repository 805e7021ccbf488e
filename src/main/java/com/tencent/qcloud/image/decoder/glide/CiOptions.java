package com.tencent.qcloud.image.decoder.glide;

import com.bumptech.glide.load.Option;

/**
 * Provides options for how the Data Ci Glide module should behave and work.
 */
public class CiOptions {

  /**
   * Both options are memory-only Glide options that default to false, so a request that never sets
   * them keeps animation on and loops normally.
   */
  public static final Option<Boolean> DISABLE_ANIMATION = Option
      .memory("com.tencent.ci.glide.animated.DisableAnimation", false);

  public static final Option<Boolean> LOOP_ONCE = Option.memory("com.tencent.ci.glide.animated.LoopOnce", false);
}
