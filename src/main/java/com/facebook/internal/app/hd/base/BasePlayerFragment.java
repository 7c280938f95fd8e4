package com.facebook.internal.app.hd.base;

import androidx.fragment.app.FragmentActivity;

import com.studio.movies.debug.base.BaseFragment;

/**
 * The fragment that hosts the player dialogs.
 */
public class BasePlayerFragment extends BaseFragment {
    public FragmentActivity getBaseActivity() {
        return requireActivity();
    }
}
