// Stand-in for the ad service's InterstitialAd: not the real ad library. With no network, a load
// takes a blank ad at once, and showing it closes it at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/**
	 * The id is ignored here, whereas the real class throws from loadAd if no id was set.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		listener.onAdLoaded();
	}

	/** A loaded ad is used up and closes at once; with nothing loaded this does nothing. */
	public void show() {
		if (loaded) {
			loaded = false;
			listener.onAdClosed();
		}
	}
}
