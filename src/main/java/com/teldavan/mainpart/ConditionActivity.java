/*
 * Sets up an activity that only runs the base onCreate, with no layout, views or listeners of its
 * own.
 */
package com.teldavan.mainpart;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBarActivity;

public class ConditionActivity extends ActionBarActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
