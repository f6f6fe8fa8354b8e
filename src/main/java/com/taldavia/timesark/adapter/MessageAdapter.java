/*
 * Lists MessageBean items as swipeable rows showing a title, send time, content and an unread
 * marker. Tapping a row sets its bean's status to "0", redraws the list so the marker hides, and
 * opens MessageDetialUI. Tapping the revealed delete button only reports the message id and
 * position to the Delete callback given through setDelete. All holders share the adapter's
 * swipeLayouts list: onOpen adds a row's SwipeLayout, onClose removes it, and onStartOpen closes
 * every listed layout.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.elsanix.expand.xrecyclerview.bean.BaseFootBean;
import com.elsanix.expand.xrecyclerview.bean.BaseHeadBean;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.MessageBean;
import com.taldavia.timesark.ui.home.message.MessageDetialUI;
import com.taldavia.timesark.views.SwipeLayout;

import java.util.ArrayList;
import java.util.Iterator;

public class MessageAdapter<T extends MessageBean> extends BaseRecyclerAdapter<T> {

    /**
     * Optional receiver of delete taps; while it is null, the delete button does nothing.
     */
    private Delete delete;
    /**
     * Open swipe rows across all holders, kept free of duplicates by the contains checks in onOpen
     * and onClose.
     */
    ArrayList<SwipeLayout> swipeLayouts=new ArrayList<SwipeLayout>();
    public void setDelete(Delete delete) {
        this.delete = delete;
    }

    /**
     * Receives the message id and row position; removing the item from the list is left to the
     * implementer.
     */
    public interface Delete{
        public void delete(String messageId,int position);
    }
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // A null parent discards root layout attributes, hence the explicit full width and content
        // height.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_message, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        inflate.setLayoutParams(layoutParams);
        return new ViewHolder(inflate);
    }
    class ViewHolder extends BaseViewHolder<T> implements SwipeLayout.OnSwipeStateChangeListener {
        @BindView(R.id.sl_message_item)
        SwipeLayout sl_message_item;
        @BindView(R.id.ll_message_item)
        LinearLayout ll_message_item;
        @BindView(R.id.iv_message_read)
        ImageView iv_message_read;
        @BindView(R.id.tv_message_type)
        TextView tv_message_type;
        @BindView(R.id.tv_message_time)
        TextView tv_message_time;
        @BindView(R.id.tv_message_content)
        TextView tv_message_content;
        @BindView(R.id.tv_message_delete)
        TextView tv_message_delete;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {

            // The holder itself is the listener, so it records this row's open and close events in
            // the shared list.
            sl_message_item.setOnSwipeStateChangeListener(this);

            ll_message_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                // Sets status "0" on the clicked row's bean before redrawing; the "0" test below
                // then hides that row's marker.
                list.get(position).setStatus("0");
                notifyDataSetChanged();
                    Intent intent=new Intent(getActivity(), MessageDetialUI.class);
                    intent.putExtra("id",bean.getId());
                    // The title extra is read from the displayed text, trimmed, rather than from
                    // the bean.
                    intent.putExtra("title",tv_message_type.getText().toString().trim());
                    getActivity().startActivity(intent);
                }
            });


            // Status "0" hides the marker; any other value, including null, shows it.
            if("0".equals(bean.getStatus())){
                iv_message_read.setVisibility(View.GONE);
            }else{
                iv_message_read.setVisibility(View.VISIBLE);
            }

            tv_message_type.setText(bean.getTitle());
            tv_message_time.setText(bean.getSendtime());
            tv_message_content.setText(bean.getContent());
            tv_message_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(delete!=null){
                        delete.delete(bean.getId(),position);
                    }
                }
            });
        }

        @Override
        public void onClose(SwipeLayout view) {
            if(swipeLayouts.contains(view)){
                swipeLayouts.remove(view);
            }
        }

        @Override
        public void onOpen(SwipeLayout view) {
            if(!swipeLayouts.contains(view)){
                swipeLayouts.add(view);
            }
        }

        @Override
        public void onStartClose(SwipeLayout view) {

        }

        private void closeSwipeLayout() {
            // Asks every row recorded in the shared list to close.
            Iterator<SwipeLayout> iterator = swipeLayouts.iterator();
            while(iterator.hasNext()) {
                SwipeLayout next = iterator.next();
                next.close();
            }
        }
        @Override
        public void onStartOpen(SwipeLayout view) {
            // Other open rows close as soon as this one starts to open.
            closeSwipeLayout();
        }
    }



}
