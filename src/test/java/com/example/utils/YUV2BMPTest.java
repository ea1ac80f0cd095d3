/*
 * Checks decodeYUV420SPrgb565 on a 2x2 frame.
 */
package com.example.utils;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class YUV2BMPTest {

	@Test
	public void lumaGivesOpaqueGrayAndChromaIsNotRead() {
		// 2x2 luma plane, then one interleaved VU pair that must change nothing.
		byte[] yuv420sp = { 0x00, (byte) 0x80, (byte) 0xff, 0x12, (byte) 0xff, 0x00 };
		int[] rgb = new int[4];
		YUV2BMP.decodeYUV420SPrgb565(rgb, yuv420sp, 2, 2);
		// Each pixel is opaque, with its luma byte repeated in R, G and B, so 0x80 becomes
		// 0xff808080.
		assertArrayEquals(new int[] { 0xff000000, 0xff808080, 0xffffffff, 0xff121212 }, rgb);
	}
}
