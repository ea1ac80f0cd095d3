/*
 * Detects an s5p4418 CPU paired with a tvp5146 camera by scanning /proc/cpuinfo and /proc/cmdline
 * for fixed substrings. is4418_tvp5146 works this out on its first call, caches it in the static
 * fields, and returns the cached value afterwards.
 */
package com.example.utils;

import java.io.Closeable;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;

public class CPUCameraType {
	static boolean s_4418_tvp5146 = false;
	static boolean s_init = false;

	public static boolean is4418_tvp5146() {
		if (!s_init) {
			// The && short-circuits, so /proc/cmdline is read only when the CPU matches.
			s_4418_tvp5146 = isS4418() && isTVP5146();
			s_init = true;
		}
		return s_4418_tvp5146;
	}

	private static boolean isS4418() {
		return search("/proc/cpuinfo", "s5p4418");
	}

	private static boolean isTVP5146() {
		return search("/proc/cmdline", "cam=tvp5146");
	}
	
	private static boolean search(String path, String key) {
		boolean isSearched = false;
		LineNumberReader lnr = null;
		try {
			lnr = new LineNumberReader(new FileReader(path));
		} catch (IOException e) {
			e.printStackTrace();
			// A file that cannot be opened counts as not containing the key.
			return isSearched;
		}

		int num = 0;
		String str;
		try {
			while ((str = lnr.readLine()) != null) {
				int last_num = 0;
				int counts = 0;
				while (true) {
					num = str.indexOf(key, last_num);
					if (num == -1) {
						break;
					}
					last_num = num + key.length();
					counts++;
				}
				// Any line with at least one occurrence ends the scan with true, so only the first
				// matching line matters.
				if (counts > 0) {
					isSearched = true;
					break;
				}

			}

		} catch (IOException e) {
			// Because a match breaks the loop first, a read error here leaves the result false.
			e.printStackTrace();
		} finally {
			close(lnr);
		}
		return isSearched;
	}

	private static void close(Closeable io) {
		if (io != null) {
			try {
				io.close();
			} catch (IOException ioE) {
				ioE.printStackTrace();
			}
		}
	}

}
