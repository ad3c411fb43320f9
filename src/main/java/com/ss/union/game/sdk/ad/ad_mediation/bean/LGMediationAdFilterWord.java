/*
 * Wraps an ad SDK FilterWord by copying its id, name and selection flag, and wrapping its nested
 * options into a tree of these objects.
 */
package com.ss.union.game.sdk.ad.ad_mediation.bean;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.FilterWord;

import java.util.ArrayList;
import java.util.List;

public class LGMediationAdFilterWord {
	private String mId;
	private String mName;
	private boolean mIsSelected;
	private List<LGMediationAdFilterWord> mOptions = new ArrayList<>();

	public LGMediationAdFilterWord(FilterWord filterWord) {
		// A null source leaves id and name null, so isValid returns false and the options list
		// stays empty.
		if (filterWord == null) return;
		mId = filterWord.getId();
		mName = filterWord.getName();
		mIsSelected = filterWord.getIsSelected();
		if (filterWord.getOptions() != null) {
			// Each child option is wrapped recursively, so deeper option levels are kept too.
			for (FilterWord tempFilterWord : filterWord.getOptions()) {
				mOptions.add(new LGMediationAdFilterWord(tempFilterWord));
			}
		}
	}

	public String getId() {
		return mId;
	}

	public String getName() {
		return mName;
	}

	public boolean getIsSelected() {
		return mIsSelected;
	}

	public List<LGMediationAdFilterWord> getOptions() {
		return mOptions;
	}

	public boolean isValid() {
		return !(TextUtils.isEmpty(mId) || TextUtils.isEmpty(mName));
	}

	public boolean hasSecondOptions() {
		return mOptions != null && !mOptions.isEmpty();
	}
}
