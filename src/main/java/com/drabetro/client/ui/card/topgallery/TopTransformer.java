/*
 * Shrinks and fades a gallery item about its centre as |fraction| grows: scale is 1 -
 * 0.34·|fraction| and alpha 1 - 0.5·|fraction|, so at ±1 an item is 66% size and half transparent.
 */
package com.drabetro.client.ui.card.topgallery;

import android.view.View;

public class TopTransformer implements GalleryLayoutManager.ItemTransformer {
	private static final float MAX_SCALE = 0.34f;
	private static final float MAX_ALPHA = 0.5f;

	@Override
	public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
                    item.setPivotX(item.getWidth() / 2.0F);
                    item.setPivotY(item.getHeight() / 2.0F);
        			float scale = 1.0F - MAX_SCALE * Math.abs(fraction);
			        item.setScaleX(scale);
                    item.setScaleY(scale);
                    item.setAlpha(1.0F - MAX_ALPHA * Math.abs(fraction));

	}
}
