/*
 * Checks that MResource turns resource names into the generated R ids through the Robolectric
 * application context, both from "R.type.name" strings and from type and name pairs.
 */
package com.example.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;

import com.welrivia.web.integratedProject.R;

@RunWith(RobolectricTestRunner.class)
public class MResourceTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void namesGiveRsIds() {
		assertEquals(R.layout.qr_activity_main, MResource.getIdByString(context, "R.layout.qr_activity_main"));
		assertEquals(R.id.qrcode_bitmap, MResource.getIdByName(context, "id", "qrcode_bitmap"));
	}

	@Test
	public void otherShapeGivesMinusOneAndUnknownNameZero() {
		// A string without three parts or not starting with R gives -1, while a well-formed but
		// unknown name gives 0.
		assertEquals(-1, MResource.getIdByString(context, "R.id"));
		assertEquals(-1, MResource.getIdByString(context, "X.id.result"));
		assertEquals(0, MResource.getIdByString(context, "R.id.no_such_view"));
	}
}
