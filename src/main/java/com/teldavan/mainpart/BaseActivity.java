/*
 * An empty Activity subclass that adds nothing to the platform Activity.
 */
package com.teldavan.mainpart;

import android.app.Activity;

public class BaseActivity extends Activity {
}
