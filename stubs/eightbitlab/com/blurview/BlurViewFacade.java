// Stand-in for Dimezis BlurView's eightbitlab.com.blurview.BlurViewFacade (not served by Maven Central).
package eightbitlab.com.blurview;

public interface BlurViewFacade {
    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setOverlayColor(int overlayColor);
}
