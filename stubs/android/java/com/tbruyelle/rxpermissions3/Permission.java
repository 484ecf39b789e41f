// Stand-in for RxPermissions (com.tbruyelle.rxpermissions3, not served by any registry here): only what the app calls.
package com.tbruyelle.rxpermissions3;

/**
 * The platform's answer for one permission.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    /** Denied, and the platform would still show the request again (the user did not pick "don't ask again"). */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + "}";
    }
}
