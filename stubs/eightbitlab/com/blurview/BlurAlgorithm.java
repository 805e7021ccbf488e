// Stand-in for Dimezis BlurView's eightbitlab.com.blurview.BlurAlgorithm (not served by Maven Central).
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    /** Blurs the bitmap by the radius (in its own pixels) and returns the result. */
    Bitmap blur(Bitmap bitmap, float blurRadius);
}
