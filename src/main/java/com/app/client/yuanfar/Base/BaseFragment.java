/*
 * Base fragment for the app's screens. onCreate creates an RxManager; onCreateView inflates the
 * subclass layout, binds it with ButterKnife, calls initData and returns the root view.
 * onDestroyView undoes the binding and clears the RxManager, so the bound fields and subscriptions
 * last only as long as the view. isAlive reports on the host activity.
 */
package com.app.client.yuanfar.Base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.client.yuanfar.General.broadcast.RxManager;
import com.app.client.yuanfar.NetWorkRequest.lifeful.Lifeful;

public abstract class BaseFragment extends Fragment implements Lifeful {

    public static final String TAG = BaseFragment.class.getSimpleName();
    private View mRootView;
    private Unbinder mUnbinder;
    public RxManager mRxManager;
    @Override
    public boolean isAlive(){
        // getActivity returns null once the fragment is detached, which counts as not alive.
        Activity currentActivty = getActivity();
        if(currentActivty==null)
            return false;
        // Android versions older than 17 (Build.VERSION_CODES.JELLY_BEAN_MR1) can't do this check.
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return !currentActivty.isDestroyed() && !currentActivty.isFinishing();
        } else {
            return !currentActivty.isFinishing();
        }
    }

    public abstract int getLayoutResId();

    public abstract void initData(Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRxManager = new RxManager();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getLayoutResId(),container,false);
        mUnbinder = ButterKnife.bind(this,mRootView);
        // initData runs after binding, so the injected view fields are already set.
        initData(savedInstanceState);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG,String.format("%s 被释放了",getClass().getSimpleName()));
        if(mUnbinder!=null){
            mUnbinder.unbind();
            // Cleared so a later onDestroyView without a new onCreateView does not unbind twice.
            mUnbinder = null;
        }
        if(mRxManager!=null)
            mRxManager.clear();
    }

}
