/* Stand-in for the helper library com.wrq.library (not served by any registry): a photo grid. */
package com.wrq.library.helper.picture.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wrq.library.helper.picture.PicturePreviewer;
import com.wrq.library.utils.DensityUtils;
import com.wrq.library.utils.ImageLoader;

import java.util.List;

/** Three images a row; a tap previews the set from that image. */
public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> urls;

    public PhotoAdapter(List<String> urls) {
        this.urls = urls;
    }

    public void bindRecyclerView(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(110)));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageLoader.loadImage(urls.get(position), (ImageView) holder.itemView);
        holder.itemView.setOnClickListener(v ->
                PicturePreviewer.preview(v.getContext(), urls, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }
}
