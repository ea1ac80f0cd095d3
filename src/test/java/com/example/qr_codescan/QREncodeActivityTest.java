/*
 * Starts QREncodeActivity under Robolectric with a "text" extra and checks that the shown image
 * decodes back to the same text. start builds and sets up the activity, shown pulls the bitmap out
 * of the qrcode_bitmap ImageView, and decode checks its 200x200 size before reading it with
 * ZXing's QRCodeReader. The first test also requires the two buttons and the result view to be
 * hidden.
 */
package com.example.qr_codescan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.welrivia.web.integratedProject.R;

@RunWith(RobolectricTestRunner.class)
public class QREncodeActivityTest {

	private static QREncodeActivity start(String text) {
		Intent intent = new Intent().putExtra("text", text);
		return Robolectric.buildActivity(QREncodeActivity.class, intent).setup().get();
	}

	private static Bitmap shown(QREncodeActivity activity) {
		ImageView image = activity.findViewById(R.id.qrcode_bitmap);
		// A null drawable would throw here, so the too-long test relies on a BitmapDrawable whose
		// bitmap is null.
		return ((BitmapDrawable) image.getDrawable()).getBitmap();
	}

	private static String decode(Bitmap bitmap) throws Exception {
		assertEquals(200, bitmap.getWidth());
		assertEquals(200, bitmap.getHeight());
		int[] pixels = new int[200 * 200];
		// A stride of 200 packs the ARGB pixels row after row, the layout RGBLuminanceSource
		// expects.
		bitmap.getPixels(pixels, 0, 200, 0, 0, 200, 200);
		// HybridBinarizer thresholds the luminance into black and white modules before decoding.
		BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(200, 200, pixels)));
		return new QRCodeReader().decode(binary).getText();
	}

	@Test
	public void showsQRCodeOfText() throws Exception {
		QREncodeActivity activity = start("hello QR");
		assertEquals(View.GONE, activity.findViewById(R.id.button1).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.button2).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.result).getVisibility());

		assertEquals("hello QR", decode(shown(activity)));
	}

	@Test
	public void showsNonLatinTextIntact() throws Exception {
		// Chinese characters and a space must survive encoding and decoding unchanged.
		assertEquals("二维码 生成", decode(shown(start("二维码 生成"))));
	}

	@Test
	public void textTooLongLeavesImageEmpty() {
		// This is 8000 NUL chars turned into 8000 '7' digits, more than even the largest QR code
		// holds in numeric mode.
		assertNull(shown(start(new String(new char[8000]).replace('\0', '7'))));
	}
}
