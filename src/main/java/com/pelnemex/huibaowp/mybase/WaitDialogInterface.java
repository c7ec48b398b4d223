/*
 * Contract for screens that show and hide a progress dialog.
 */
package com.pelnemex.huibaowp.mybase;

public interface WaitDialogInterface {

    void showProgressDialog();

    void hideProgressDialog();

}
