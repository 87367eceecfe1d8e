/*
 * Stand-in for the AdView of the old AdMob SDK, which no registry serves: a plain grey box where
 * the ad would show. It fetches and shows no ad.
 */
package com.admob.android.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.GRAY);
	}
}
