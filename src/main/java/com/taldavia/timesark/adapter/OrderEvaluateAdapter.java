/*
 * Adapter for the order evaluation screen, with one row per ordered product where the user sets a
 * star rating, types a comment and adds images. Each bind copies the row's product details into
 * the views and fills the product's CommentBean with its order detail id, type, star, spu id,
 * joined image string and content. Text edits and rating changes write straight back into that
 * CommentBean through listeners replaced on each bind. Image picking is passed up through the
 * ImagePick callback with the row's position.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.elsanix.expand.xrecyclerview.bean.BaseFootBean;
import com.elsanix.expand.xrecyclerview.bean.BaseHeadBean;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.CommentBean;
import com.taldavia.timesark.beans.OrderDetailsBean;
import com.taldavia.timesark.utils.Constans;
import com.taldavia.timesark.views.MyRecyclerView;
import com.taldavia.timesark.views.RatingBar;

import java.util.ArrayList;

public class OrderEvaluateAdapter<T extends OrderDetailsBean.ChildrenBean> extends BaseRecyclerAdapter<T>{
    public boolean iscount=false;
    /**
     * Shared by every row: each bind overwrites it from its own bar, and each rating change sets
     * it before copying it into that row's comment.
     */
    private int star;
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_orderevaluate,null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Counts only the list items, and a null list yields zero rows instead of an exception.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends BaseViewHolder<T>{
        @BindView(R.id.iv_goods)
        ImageView iv_goods;
        @BindView(R.id.tv_goodsname)
        TextView tv_goodsname;

        @BindView(R.id.rb_goodsscore)
        RatingBar rb_goodsscore;
        @BindView(R.id.tv_goodsnum)
        TextView tv_goodsnum;
        @BindView(R.id.tv_goodsprice)
        TextView tv_goodsprice;
        @BindView(R.id.et_goodscontent)
        EditText et_goodscontent;
        @BindView(R.id.rv_evaluteimgs)
        MyRecyclerView rv_evaluteimgs;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this,view);
        }

        @Override
        protected void prepareData() {
            tv_goodsname.setText(bean.getProductname());
            tv_goodsnum.setText("x"+bean.getProductcount());
            // The price goes through Constans.formatPrice and gets a yuan sign in front.
            tv_goodsprice.setText("¥"+Constans.formatPrice(bean.getProductprice()));
            // A recycled bar is set back to this row's own star, then seeds the comment with what it
            // shows, so the comment has a star even if the user never touches the bar.
            if (bean.getComment().getStar() != null) {
                rb_goodsscore.setStar(Float.parseFloat(bean.getComment().getStar()));
            }
            star = (int) rb_goodsscore.getStar();
            rb_goodsscore.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(float RatingCount) {
                    // The cast truncates, so a rating of 3.5 is stored as "3".
                    star=(int)RatingCount;
                    bean.getComment().setStar(star+"");
                }
            });
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img)+bean.getProductimg()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(iv_goods);
            final CommentBean comment=bean.getComment();
            // These fields are rewritten on every bind, so the comment carries this row's ids and
            // current star.
            comment.setOrderdetaileid(bean.getId());
            comment.setType(1);
            comment.setStar(star+"");
            comment.setSpuid(bean.getSpuid());
            watchEtContent(et_goodscontent,comment);
            GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),4);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            rv_evaluteimgs.setLayoutManager(gridLayoutManager);
            final ImagesAdapter<String> imagesAdapter=new ImagesAdapter<>();
            imagesAdapter.setActivity(getActivity());
            rv_evaluteimgs.setAdapter(imagesAdapter);
            // The image adapter only reports the pick request. The row forwards it with its
            // position, and nothing happens if no ImagePick is set.
            imagesAdapter.setImagePick(new ImagesAdapter.ImagePick() {
                @Override
                public void pickImage() {
                    if (imagePick!=null){
                        imagePick.pickImage(position);
                    }
                }
            });

            // A missing or empty image list is replaced by one holding a single empty entry, so
            // the image adapter gets at least one item.
            if (bean.getImages()==null||bean.getImages().size()==0){
                bean.setImages(new ArrayList<String>());
                bean.getImages().add("");
            }
            Log.e("==========img",""+bean.getImages());

            imagesAdapter.setList(bean.getImages());
            StringBuffer sb=new StringBuffer();
            // Joins the entries with commas: ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg", while the
            // lone empty entry joins to an empty string.
            for (int i=0;i<bean.getImages().size();i++){
                sb.append(bean.getImages().get(i));
                if (i!=bean.getImages().size()-1)
                    sb.append(",");
            }

            String imgs=sb.toString().trim();
            if (imgs.equals("")){
                comment.setCommimg("");
            }else{
                comment.setCommimg(imgs);
            }
            // The box was just filled from the comment's content, so an empty box here turns a
            // null content into an empty string.
            if (et_goodscontent.getText().toString().equals("")){
                comment.setContent("");
            }
        }
    }

    /**
     * 替换文本框上原有的监听器，使复用的条目只更新自己的评论内容
     */
    private void watchEtContent(EditText ed, final CommentBean commentBean) {
        //可编辑的文本添加监听前，编辑原来的文本，删除原有的监听器。获取原来的监听器
        Object tago=ed.getTag();
        // The old watcher must go before setText below. Otherwise setting this row's text would
        // fire it and overwrite the comment of the row this view showed earlier.
        if (tago!=null){
            TextWatcher textWatcher= (TextWatcher) tago;
            ed.removeTextChangedListener(textWatcher);
        }
        // No watcher is attached during this call, so filling the box does not write back into the
        // comment.
        ed.setText(commentBean.getContent());
        TextWatcher textWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Content is stored trimmed, so "  good " becomes "good" and whitespace alone
                // becomes empty.
                if (s.toString().trim().equals("")){
                    commentBean.setContent("");
                }else{
                    commentBean.setContent(s.toString().trim());
                }
            }
        };
        ed.addTextChangedListener(textWatcher);
        //将新的监听添加到文本框的tag中。
        ed.setTag(textWatcher);
    }


    private ImagePick imagePick;

    /**
     * Without a callback set here, pick requests from the rows are ignored.
     */
    public void setImagePick(ImagePick imagePick){
      this.imagePick=imagePick;
    }
    public interface ImagePick{
        /**
         * Receives the position of the row whose image grid asked for a picture.
         */
        void pickImage(int position);
    }
}
