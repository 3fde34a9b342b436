/*
 * Binds each Key supplied by the FirebaseUI options to a view_station item: the title and author
 * go into two text views, and Glide loads the image from LinkResult. Tapping an item builds a
 * DownloadMainActivity dialog from the same Key fields. A toast reading "Complete" appears when
 * that dialog reports completion. FirebaseRecyclerAdapter supplies the positions and models; this
 * class only maps each model to views and a click handler.
 */
package com.ia.developers.Holding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.ia.developers.Download.DownloadMainActivity;
import com.ia.developers.databinding.ViewStationBinding;

/** The carousel's items: one R.layout.view_station per child of the node, kept live by FirebaseUI. */
public class myadapter extends FirebaseRecyclerAdapter<Key, myadapter.myviewholder> {

    public myadapter(@NonNull FirebaseRecyclerOptions<Key> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(@NonNull myviewholder holder, int position, @NonNull Key model) {
        holder.binding.Dua.setText(model.Title);
        holder.binding.Tiga.setText(model.ByYourName);
        // Glide loads the image asynchronously into the holder's ImageView, so binding a reused
        // holder replaces the earlier load for that view.
        Glide.with(holder.binding.Satu.getContext()).load(model.LinkResult).into(holder.binding.Satu);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // model is captured at bind time, so a click uses the Key last bound to this
                // holder. Swb is passed to the dialog even though no view shows it.
                new DownloadMainActivity(v.getContext(), model.Title, model.Swb, model.LinkResult, model.ByYourName)
                    .showDialog(new DownloadMainActivity.OnCompleteListener() {
                        @Override
                        public void onComplete() {
                            Toast.makeText(v.getContext(), "Complete", Toast.LENGTH_SHORT).show();
                        }
                    });
            }
        });
    }

    @NonNull
    @Override
    public myviewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new myviewholder(ViewStationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class myviewholder extends RecyclerView.ViewHolder {

        final ViewStationBinding binding;

        myviewholder(ViewStationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
