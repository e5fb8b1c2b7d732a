/*
 * Template for ad screens. onCreate sets the layout only when getLayoutRes is non-zero, then calls
 * initView and then initAdParams. That order lets subclasses find their views before building ad
 * parameters. loadAd, showAd and onClick default to no-ops, while startActivity and showTip wrap
 * an Intent launch and a short Toast.
 */
package com.sdk.maneger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

public abstract class BaseActivity extends Activity implements View.OnClickListener {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A zero result skips setContentView, and initView still runs with no layout set.
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }
        initView();
        initAdParams();
    }


    protected abstract int getLayoutRes();


    protected void initView() {}


    protected abstract void initAdParams();


    protected void loadAd() {}


    protected void showAd() {}

    @Override
    public void onClick(View v) {}




    protected void startActivity(Class<? extends Activity> cls){
        Intent intent = new Intent(this,cls);
        startActivity(intent);
    }
    protected void showTip(String log){
        Toast.makeText(this,log, Toast.LENGTH_SHORT).show();
    }


}
