// Stand-in for the ad SDK's banner view: inflated from the layout, it takes requests and never
// gets an ad, so it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
	private boolean _loading = false;

	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void loadAd(AdRequest request)
	{
		_loading = true;
	}

	/** True once an ad was asked for; none ever arrives. */
	public boolean isLoading()
	{
		return _loading;
	}
}
