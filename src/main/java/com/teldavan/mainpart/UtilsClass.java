package com.teldavan.mainpart;

import android.content.Context;
import android.util.Patterns;
import android.widget.Toast;

/**
 * Toasts shown by the screens, and the e-mail check of the contact forms.
 */
public class UtilsClass {

	Context context;

	public UtilsClass(Context context) {
		this.context = context;
	}

	/** A message about the user's input, shown long. */
	public void showToast(String message) {
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}

	/** The outcome of a task that was run, shown short. */
	public void showToast1(String message) {
		Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
	}

	public static boolean isEmailValid(String email) {
		return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}
}
