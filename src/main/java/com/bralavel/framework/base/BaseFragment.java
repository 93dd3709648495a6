/*
 * Builds each fragment's view in a fixed order: inflate the subclass layout, bind it with
 * ButterKnife, then call initView, initListener and loadData before returning the root;
 * onDestroyView releases that binding.
 */
package com.bralavel.framework.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bralavel.framework.action.ToastAction;

public abstract class BaseFragment extends Fragment implements ToastAction {
    private Unbinder mUnbinder;

    protected abstract int getRootViewResId();

    protected abstract void initView(View view);

    protected abstract void initListener();

    protected abstract void loadData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params on the XML root element are not applied,
        // and the view is not attached here; the returned view is attached by the fragment
        // framework.
        View rootView = inflater.inflate(getRootViewResId(), null);
        mUnbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        initListener();
        loadData();
        return rootView;
    }

    public void navigateToWithFlag(Class clazz, int flag) {
        Intent intent = new Intent(getActivity(), clazz);
        intent.setFlags(flag);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
