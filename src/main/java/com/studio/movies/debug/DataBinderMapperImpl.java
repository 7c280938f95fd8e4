package com.studio.movies.debug;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.studio.movies.debug.databinding.DialogAboutAppBinding;
import com.studio.movies.debug.databinding.DialogBurnUserDataBinding;
import com.studio.movies.debug.databinding.DialogSelectPlayerBinding;
import com.studio.movies.debug.databinding.DialogWebviewSelectPlayerBinding;
import com.studio.movies.debug.databinding.LayoutTrailerBinding;

import java.util.ArrayList;
import java.util.List;

import megicia.hd.movie.R;

/**
 * Maps the app's bound layouts to their binding classes, as the data binding compiler would.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unlisted layout ids get null, which lets the dependency mappers answer for their own.
        switch (layoutId) {
            case R.layout.dialog_about_app:
                return new DialogAboutAppBinding(component, view);
            case R.layout.dialog_burn_user_data:
                return new DialogBurnUserDataBinding(component, view);
            case R.layout.dialog_select_player:
                return new DialogSelectPlayerBinding(component, view);
            case R.layout.dialog_webview_select_player:
                return new DialogWebviewSelectPlayerBinding(component, view);
            case R.layout.layout_trailer:
                return new LayoutTrailerBinding(component, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here binds several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Tags aren't mapped: 0 means unknown.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The library's mapper answers for the library's layouts.
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new brameno.library.DataBinderMapperImpl());
        return result;
    }
}
