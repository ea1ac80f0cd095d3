/*
 * Hosts QREncodeActivity under Robolectric with the text from the "text" system property, draws
 * its whole window into a bitmap and saves that as target/qrcode.png, printing the path. Native
 * graphics mode makes the drawing produce real pixels.
 */
package com.example.qr_codescan;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * The start: on a phone another screen launches QREncodeActivity with the text; here Robolectric
 * hosts it. Run with mvn -q test -Dtest=QREncodeStart -Dtext="your words".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QREncodeStart {

	@Test
	public void start() throws Exception {
		// Without -Dtext the extra is null.
		Intent intent = new Intent().putExtra("text", System.getProperty("text"));
		// visible() attaches and lays out the window so the decor view has a real size for
		// createBitmap.
		QREncodeActivity activity = Robolectric.buildActivity(QREncodeActivity.class, intent).setup().visible().get();

		View decor = activity.getWindow().getDecorView();
		Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(screen));
		// The path is relative to the working directory.
		File png = new File("target/qrcode.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(png.getAbsolutePath());
	}
}
