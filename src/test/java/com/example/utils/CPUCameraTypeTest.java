/*
 * Checks CPUCameraType on the host JVM: the board check is false here, and the private static
 * search, reached through reflection, finds a key anywhere in a file.
 */
package com.example.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

import org.junit.Test;

public class CPUCameraTypeTest {

	@Test
	public void notAn4418WithTvp5146Here() {
		assertFalse(CPUCameraType.is4418_tvp5146());
	}

	@Test
	public void searchFindsKeyOnAnyLine() throws Exception {
		Method search = CPUCameraType.class.getDeclaredMethod("search", String.class, String.class);
		search.setAccessible(true);
		File file = File.createTempFile("cmdline", ".txt");
		file.deleteOnExit();
		// The key sits in the middle of the second line.
		Files.write(file.toPath(), "console=ttyAMA0\nroot=/dev/mmcblk0 cam=tvp5146 quiet\n".getBytes());

		// The receiver is null because search is static.
		assertEquals(true, search.invoke(null, file.getPath(), "cam=tvp5146"));
		assertEquals(false, search.invoke(null, file.getPath(), "s5p4418"));
		// A missing file gives false rather than an exception.
		assertEquals(false, search.invoke(null, file.getPath() + ".missing", "cam=tvp5146"));
	}
}
