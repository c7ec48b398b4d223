/*
 * Hosts one child activity inside panel_main, chosen by the static Config.ClazzName each time this
 * group resumes. The child is looked up by simple class name, either in the mvp.view package
 * (three listed screens) or in the activity package. It is started through the
 * LocalActivityManager under the id "1", and its decor view replaces whatever the panel held
 * before.
 */
package com.pelnemex.huibaowp.mvp.view;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.mybase.BaseActivityGroup;

public class ActivityGroup extends BaseActivityGroup {

    @BindView(R.id.panel_main)
    LinearLayout panelMain;

    @Override
    public int setLayoutID() {
        return R.layout.activity_zj_activity_group;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        String ClazzName = Config.ClazzName;
        String activityTitle = Config.ActivityTitle;
        Class clazz = null;
        // The panel is emptied first so only the newly started child's view is shown.
        panelMain.removeAllViews();
        try {
            // The three listed names resolve in the mvp.view package, e.g. "CloudActivity" becomes
            // com.pelnemex.huibaowp.mvp.view.CloudActivity; any other name is looked up under
            // com.pelnemex.huibaowp.activity.
            if (ClazzName.equals("CloudActivity") || ClazzName.equals("PositionActivity")
                    || ClazzName.equals("MyOfficeActivity")) {
                clazz = Class.forName("com.pelnemex.huibaowp.mvp.view." + ClazzName);
            } else {
                clazz = Class.forName("com.pelnemex.huibaowp.activity." + ClazzName);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }//得到需要显示的Activity的字节码文件
        Intent StartIntent = new Intent(this, clazz);//准备启动Activity
        // Every child is started under the same id "1".
        Window window = getLocalActivityManager().startActivity("1", StartIntent);//取得ActivityGroup中的LocalActivityManager，调用startActivity()
        View view = window.getDecorView();//获取Activity视图
        panelMain.addView(view);//添加至需要显示的面板中，自然通过指定布局类型进行显示
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

}
