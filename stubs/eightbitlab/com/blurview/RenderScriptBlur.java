// Stand-in for Dimezis BlurView's eightbitlab.com.blurview.RenderScriptBlur (not served by Maven
// Central): blurs with RenderScript's intrinsic Gaussian blur (radius at most 25), as the library
// does on devices before Android 12.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class RenderScriptBlur implements BlurAlgorithm {
    /**
     * The library's RenderScriptBlur frees these in destroy(); this stub has no destroy, so they
     * are released only with the object.
     */
    private final RenderScript renderScript;
    private final ScriptIntrinsicBlur blurScript;

    public RenderScriptBlur(Context context) {
        renderScript = RenderScript.create(context);
        blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        Allocation in = Allocation.createFromBitmap(renderScript, bitmap);
        Allocation out = Allocation.createTyped(renderScript, in.getType());
        blurScript.setRadius(Math.max(0.1f, Math.min(25f, blurRadius)));
        blurScript.setInput(in);
        blurScript.forEach(out);
        Bitmap result = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        out.copyTo(result);
        in.destroy();
        out.destroy();
        return result;
    }
}
