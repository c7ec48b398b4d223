/*
 * Binds the activity's listMain field. The one-argument constructor searches the window's decor
 * view, and the two-argument form searches the given view for list_main as an XListView. unbind
 * clears both that field and the stored target, so a second call throws IllegalStateException.
 */
package com.pelnemex.huibaowp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.mywidgets.XList.XListView;

public class MyVaultActivity_ViewBinding implements Unbinder {
  private MyVaultActivity target;

  @UiThread
  public MyVaultActivity_ViewBinding(MyVaultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVaultActivity_ViewBinding(MyVaultActivity target, View source) {
    this.target = target;

    target.listMain = Utils.findRequiredViewAsType(source, R.id.list_main, "field 'listMain'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVaultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listMain = null;
  }
}
