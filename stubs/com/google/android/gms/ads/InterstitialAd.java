// Stand-in for the ad SDK's full-screen ad: it takes requests and never has an ad to show.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd
{
	private String _adUnitId;
	private boolean _loading = false;

	public InterstitialAd(Context context)
	{
	}

	public void setAdUnitId(String adUnitId)
	{
		_adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request)
	{
		if (_adUnitId == null) throw new IllegalStateException("The ad unit ID must be set before loadAd is called.");
		_loading = true;
	}

	/** True once an ad was asked for; none ever arrives. */
	public boolean isLoading()
	{
		return _loading;
	}

	public boolean isLoaded()
	{
		return false;
	}

	public void show()
	{
	}
}
