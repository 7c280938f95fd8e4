package com.studio.movies.debug.base;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A fragment whose requests end with it.
 */
public class BaseFragment extends Fragment {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    @Override
    public void onDestroy() {
        // clear() disposes everything yet keeps the container usable, unlike dispose().
        compositeDisposable.clear();
        super.onDestroy();
    }
}
