package com.pelnemex.huibaowp.util.permission;

public interface OnPermissionCallback {


    /**
     * Request codes for the overlay and write-settings flows; keep them distinct.
     */
    int PERMISSION_ALERT_WINDOW = 2769;

    int PERMISSION_WRITE_SETTING = 2770;

    /**
     * Permission granted successfully.
     *
     * @param permission The full set of permissions.
     */
    void onSuccess(String... permission);

    /**
     * Authorization failed.
     *
     * @param permission The full set of permissions.
     */
    void onFail(String... permission);

}
