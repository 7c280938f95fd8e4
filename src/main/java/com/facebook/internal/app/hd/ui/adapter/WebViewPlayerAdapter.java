package com.facebook.internal.app.hd.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.model.WebPlayer;
import com.facebook.internal.app.hd.ui.dialog.DialogWebViewSelectPlayer;

import java.util.List;

import megicia.hd.movie.R;

/**
 * One row per web player, by its name; a tap reports that player.
 */
public class WebViewPlayerAdapter extends RecyclerView.Adapter<WebViewPlayerAdapter.ViewHolder> {
    private final FragmentActivity activity;
    private final List<WebPlayer> webPlayers;
    private final DialogWebViewSelectPlayer.Callback callback;

    public WebViewPlayerAdapter(FragmentActivity activity, List<WebPlayer> webPlayers, DialogWebViewSelectPlayer.Callback callback) {
        this.activity = activity;
        this.webPlayers = webPlayers;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout's root must be the TextView itself, or this cast fails.
        return new ViewHolder((TextView) LayoutInflater.from(activity).inflate(R.layout.item_web_player, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WebPlayer webPlayer = webPlayers.get(position);
        holder.name.setText(webPlayer.getName());
        // The listener is set again at each bind, so a recycled row reports its current player.
        holder.name.setOnClickListener(view -> callback.itemSelected(webPlayer));
    }

    @Override
    public int getItemCount() {
        // The list is held as given, so changes to it show only after a notify call.
        return webPlayers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        /**
         * The row and its text are the same view.
         */
        ViewHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
