/*
 * Null-tolerant view of an SDK TTImage: with no image, width and height read 0, the URL reads
 * empty and isValid is false; otherwise each call passes through to the image.
 */
package com.ss.union.game.sdk.ad.ad_mediation.bean;

import com.bytedance.sdk.openadsdk.TTImage;

public class LGMediationAdImage {

	private TTImage ttImage;

	public LGMediationAdImage(TTImage ttImage) {
		this.ttImage = ttImage;
	}

	public int getHeight() {
		return ttImage == null ? 0 : ttImage.getHeight();
	}

	public int getWidth() {
		return ttImage == null ? 0 : ttImage.getWidth();
	}

	public String getImageUrl() {
		return ttImage == null ? "" : ttImage.getImageUrl();
	}

	public boolean isValid() {
		return ttImage == null ? false : ttImage.isValid();
	}
}
