/*
 * Shows a form's photo list, where each bean is a path string. An empty path is drawn as the add
 * cell, and a click on it calls the ImagePick callback. Any other path is loaded from the local
 * file if that file exists, and from the image host otherwise. The screen that owns the list
 * supplies the callback through setImagePick.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.taldavia.timesark.R;

import java.io.File;

/**
 * The photos picked for a form, by file path or, once uploaded, by path on the image host; an
 * empty path is the cell that picks more.
 */
public class ImagesAdapter<T extends String> extends BaseRecyclerAdapter<T> {
    public interface ImagePick {
        void pickImage();
    }

    /**
     * May be null; taps on the add cell then do nothing.
     */
    private ImagePick imagePick;

    public void setImagePick(ImagePick imagePick) {
        this.imagePick = imagePick;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image, null));
    }

    class ViewHolder extends BaseViewHolder<T> {
        ImageView iv_image;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            iv_image = (ImageView) view.findViewById(R.id.iv_image);
        }

        @Override
        protected void prepareData() {
            // Beans must not be null: an empty string, not null, marks the add cell.
            if (bean.isEmpty()) {
                iv_image.setImageResource(R.drawable.add_image);
                iv_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (imagePick != null) {
                            imagePick.pickImage();
                        }
                    }
                });
            } else {
                // Holders are reused, so a row that was once the add cell must lose its pick
                // listener before it shows a photo.
                iv_image.setOnClickListener(null);
                // A path that names an existing file counts as local; anything else is treated as
                // a path on the host.
                if (new File(bean).exists()) {
                    Glide.with(getActivity()).load(new File(bean)).centerCrop().into(iv_image);
                } else {
                    // an uploaded photo, by its path on the image host
                    Glide.with(getActivity()).load(getActivity().getString(R.string.service_host_address_img) + bean)
                            .centerCrop().into(iv_image);
                }
            }
        }
    }
}
