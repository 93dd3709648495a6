/*
 * Calls SystemUI.fixSystemUI right after super.onCreate, so subclasses that call super first get
 * it before setting their own content.
 */
package com.bralavel.framework.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bralavel.framework.action.ToastAction;
import com.bralavel.framework.utils.SystemUI;

/**
 * Compat 兼容性
 * BaseUiActivity
 */
public class BaseUiActivity extends AppCompatActivity implements ToastAction {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemUI.fixSystemUI(this);
    }
}
