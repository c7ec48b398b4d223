/*
 * Binds and releases the panelMain view of an ActivityGroup. The one-argument constructor searches
 * the activity's window decor view. The two-argument one looks up R.id.panel_main in the given
 * source and throws if it is missing or is not a LinearLayout. unbind clears the field and refuses
 * a second call.
 */
package com.pelnemex.huibaowp.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnemex.huibaowp.R;

public class ActivityGroup_ViewBinding implements Unbinder {
  private ActivityGroup target;

  @UiThread
  public ActivityGroup_ViewBinding(ActivityGroup target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGroup_ViewBinding(ActivityGroup target, View source) {
    this.target = target;

    target.panelMain = Utils.findRequiredViewAsType(source, R.id.panel_main, "field 'panelMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityGroup target = this.target;
    // The first unbind nulls target, so any later unbind throws this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.panelMain = null;
  }
}
