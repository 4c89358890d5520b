package com.teldavan.mainpart;

import android.content.pm.PackageManager;

/**
 * Contains utility methods that related to permission matters.
 */
public abstract class PermissionUtil {
    /**
     * Returns true only if grantResults is non-empty and every entry is PERMISSION_GRANTED. An
     * empty array counts as denied, and a null array throws NullPointerException.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // At least one result must be present.
        if (grantResults.length >= 1) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            // All required permissions have been granted.
            return true;
        } else {
            return false;
        }
    }
}
