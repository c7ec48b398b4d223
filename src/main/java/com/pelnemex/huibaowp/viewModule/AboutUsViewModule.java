/*
 * Shows the running app's version name on the about-us screen. The constructor may take a module
 * and registers a callback on it, but both callback methods are empty. initView asks the
 * PackageManager for this app's own package info and writes a fixed label plus the version name
 * into the bound text view.
 */
package com.pelnemex.huibaowp.viewModule;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.pelnemex.huibaowp.databinding.ActivityAboutUsBinding;
import com.pelnemex.huibaowp.module.AboutUsModule;
import com.pelnemex.huibaowp.module.AbsModule;

public class AboutUsViewModule extends IOCProxy<ActivityAboutUsBinding, Context> {
    private AboutUsModule mAboutUsModule;
    private Context mContext;
    /**
     * Callback registered on the module; both methods are empty, so results from the module leave
     * this screen unchanged.
     */
    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {
        @Override
        public void onSuccess(int type, Object obj) {

        }

        @Override
        public void onError(int type, Object obj) {

        }
    };

//---------------------------------------------------------------------------------------------------------------------     
    public static AboutUsViewModule newInstance(Context context, AbsModule absModule,ActivityAboutUsBinding binding) {
        return new AboutUsViewModule(context, absModule,binding);
    }

    /**
     * Overload for a screen with no module: passing null makes the constructor skip the cast and
     * the callback registration.
     */
    public static AboutUsViewModule newInstance(Context context, ActivityAboutUsBinding binding) {
        return new AboutUsViewModule(context, null,binding);
    }   
//---------------------------------------------------------------------------------------------------------------------        
    public AboutUsViewModule(Context context, AbsModule absModule,ActivityAboutUsBinding binding) {
        super(context, absModule,binding);
        mContext = context;
        if (absModule != null) {
            // Any non-null module given here must be an AboutUsModule, or the cast throws
            // ClassCastException.
            mAboutUsModule = (AboutUsModule) absModule;
            mAboutUsModule.setCallback(mOnCallback);
        }
    }

//---------------------------------------------------------------------------------------------------------------------     
    @Override
    public void initView() {
        super.initView();
        PackageManager packageManager = mContext.getPackageManager();
        PackageInfo packInfo = null;
        try {
            // Looks up the package this app itself runs as; flag 0 asks only for the basic
            // PackageInfo fields, which include versionName.
            packInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = packInfo.versionName;
        // For a versionName of "1.2.0" the text becomes the fixed label followed by "v1.2.0".
        mBinding.auWp.setText("汇宝魔方v" + version);
    }

//---------------------------------------------------------------------------------------------------------------------     
    public void onClickHandler(View v) {
        // The switch has no cases, so any click routed here does nothing.
        switch (v.getId()) {
        }
    }

//---------------------------------------------------------------------------------------------------------------------     
}
