// Stand-in for Dimezis BlurView's eightbitlab.com.blurview.RenderEffectBlur (not served by Maven
// Central). The library hands the blur to the GPU through RenderEffect; this stand-in blurs the
// (already downscaled) bitmap on the CPU with three box-blur passes, which come close to a
// Gaussian blur of the same radius.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public class RenderEffectBlur implements BlurAlgorithm {

    public RenderEffectBlur() {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The library passes the float radius to the GPU blur as it is; here it becomes an integer
        // box radius of blurRadius/3, at least 1, so 4 gives 1 and 16 gives 5.
        int radius = Math.max(1, Math.round(blurRadius / 3f));
        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, radius, true);
            boxBlur(buffer, pixels, width, height, radius, false);
        }
        Bitmap out = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    /** One running-sum box blur along rows (horizontal) or columns, edges clamped. */
    private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int window = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int c = in[index(line, clamp(i, length), width, horizontal)];
                a += c >>> 24; r += (c >> 16) & 0xFF; g += (c >> 8) & 0xFF; b += c & 0xFF;
            }
            for (int i = 0; i < length; i++) {
                out[index(line, i, width, horizontal)] =
                        ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                int add = in[index(line, clamp(i + radius + 1, length), width, horizontal)];
                int remove = in[index(line, clamp(i - radius, length), width, horizontal)];
                a += (add >>> 24) - (remove >>> 24);
                r += ((add >> 16) & 0xFF) - ((remove >> 16) & 0xFF);
                g += ((add >> 8) & 0xFF) - ((remove >> 8) & 0xFF);
                b += (add & 0xFF) - (remove & 0xFF);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        return horizontal ? line * width + i : i * width + line;
    }
}
