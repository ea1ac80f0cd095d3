package com.example.utils;

public class YUV2BMP {

	/**
	 * YUV420SP버퍼 데이터를Hex의rgb로 직접 변한한다
	 *
	 * @param rgb:
	 *            변환한Hex데이터(이것은 Raw데이터가 아니고 바로bitmap을 구성하는데 사용할 수 있다.）
	 * @param yuv420sp:
	 *            카메라의 preview 버퍼 데이터.
	 * @param width:
	 *            카메라 프리뷰 가로 폭
	 * @param height:
	 *            카메라 프리뷰 세로높이
	 */
	public static void decodeYUV420SPrgb565(int[] rgb, byte[] yuv420sp, int width, int height) {
		for (int j = 0; j < height; j++) {
			for (int i = 0; i < width; i++) {
				// Only luma is read, so the output is gray: y = 0x80 gives 0xff808080. rgb must
				// hold width*height entries.
				int y = (0xff & yuv420sp[j * width + i]);
				int r = y, g = y, b = y;

				// YUV byte to RGB int
				rgb[j * width + i] = 0xff000000
						| ((r << 16) & 0xff0000)
						| ((g << 8) & 0xff00)
						| (b & 0xff);
			}
		}
	}

}
