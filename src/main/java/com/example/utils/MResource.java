/*
 * Turns resource names into resource IDs at runtime with Resources.getIdentifier.
 */
package com.example.utils;

import android.content.Context;

public class MResource {

	public static int getIdByName(Context context, String className, String name) {
		return context.getResources().getIdentifier(name, className, context.getPackageName());
	}

	public static int getIdByString(Context context, String res) {
		String[] strArr = res.split("\\.");
		// "R.layout.qr_activity_main" splits into type "layout" and name "qr_activity_main". Any
		// other shape gives -1.
		if (strArr.length != 3 || !strArr[0].equals("R"))
			return -1;
		return getIdByName(context, strArr[1], strArr[2]);
	}
}
