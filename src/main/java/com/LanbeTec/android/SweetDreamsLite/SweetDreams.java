/*
 * Starts the lite edition by reusing the full player activity, setting the lite layout, flag and
 * ad test device before inherited startup runs.
 */
package com.LanbeTec.android.SweetDreamsLite;

import android.os.Bundle;

import com.LanbeTec.android.SweetDreamsLib.SweetDreamsFull;
import com.admob.android.ads.AdManager;

public class SweetDreams extends SweetDreamsFull {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.main_lite);
		isFull = false;
		AdManager.setTestDevices(new String[]{"D6364D7C7460C63E95646AAFFCE778BE"});
		// Called last, so the inherited startup already sees the lite layout and isFull set to
		// false.
		super.onCreate(savedInstanceState);
	}
}
