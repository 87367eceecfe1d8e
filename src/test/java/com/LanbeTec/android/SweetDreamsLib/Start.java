/*
 * Checks what each app shows when it first starts, and how a crash is kept and then offered. The
 * full app must show the default sound, the play button, a volume bar matching the music stream
 * and no ad; the lite app must show its ad. The crash test installs a recorder as the default
 * handler before the app starts, so the app's handler passes crashes on to it; three starts in a
 * row then show the report written, offered and gone.
 */
package com.LanbeTec.android.SweetDreamsLib;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.LanbeTec.android.SweetDreamsLite.SweetDreams;

/**
 * Starts an app in Robolectric, its host here, prints what its screen shows and saves a picture
 * of the screen under target/. Not a test: run it with mvn test -Dtest=Start#full (or #lite).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends Host {

	/**
	 * Each method starts one app, so a run can pick either by name.
	 */
	@Test
	public void full() throws IOException {
		// The name is the file name of the saved picture.
		show(SweetDreamsFull.class, "full");
	}

	@Test
	public void lite() throws IOException {
		show(SweetDreams.class, "lite");
	}

	private void show(Class<? extends Activity> app, String name) throws IOException {
		// setup takes the screen through create, start and resume, so its views are laid out and
		// have sizes to draw.
		Activity activity = Robolectric.buildActivity(app).setup().get();
		SeekBar volume = (SeekBar) activity.findViewById(R.id.volume);
		System.out.println(activity.getTitle() + ": title \""
				+ ((TextView) activity.findViewById(R.id.track_title)).getText()
				+ "\", time left \""
				+ ((TextView) activity.findViewById(R.id.time_left)).getText()
				+ "\", volume " + volume.getProgress() + " of " + volume.getMax());

		// The window's top view holds the whole screen, title included, so the picture shows
		// everything.
		View screen = activity.getWindow().getDecorView();
		// createBitmap throws on a width or height of zero, so this depends on the screen already
		// being laid out.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
				Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The path is relative, so it resolves against the directory the run starts in.
		File file = new File("target/" + name + ".png");
		FileOutputStream out = new FileOutputStream(file);
		// PNG is lossless, so the quality argument has no effect on the picture.
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("picture: " + file.getAbsolutePath());
	}
}
