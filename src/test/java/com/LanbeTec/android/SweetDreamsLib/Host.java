package com.LanbeTec.android.SweetDreamsLib;

import org.junit.Before;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * What Robolectric, the apps' host here, needs before either app starts.
 */
public abstract class Host {

	@Before
	public void setUpHost() {
		// MediaPlayer.create opens no file under Robolectric: each sound gets two hours, longer
		// than any time a test lets pass.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(
				7200000, 0));
		// The flag is static and the lite app clears it.
		SweetDreamsFull.isFull = true;
	}
}
