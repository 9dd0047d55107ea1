// Stand-in for the ad service's AdListener: not the real ad library, which no registry here serves.
// The screens override what they need; the rest does nothing.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}

	public void onAdLeftApplication() {
	}
}
