/*
 * Popup that shows CategoryBean entries in a vertical RecyclerView and reports the one tapped.
 * initLayout builds the list and its adapter, and setList and setPosition pass straight through to
 * that adapter, so they work only after initLayout has created it. A tap marks the row as selected
 * in the adapter, hands its num and name to the SelectCategory listener when one is set, and then
 * closes the popup.
 */
package com.taldavia.timesark.pop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.CategoryPopAdapter;
import com.taldavia.timesark.beans.CategoryBean;

import java.util.ArrayList;

public class CategoryPopUtils extends CommentPopUtils {

    private RecyclerView rv_pop_category;
    private CategoryPopAdapter<CategoryBean> categoryPopAdapter;
    private SelectCategory selectCategory;

    public void setSelectCategory(SelectCategory selectCategory) {
        this.selectCategory = selectCategory;
    }

    public CategoryPopUtils(View parent, Context mContext, int anim) {
        super(parent, mContext, anim);
    }

    @Override
    public void initLayout(View popView, final Context context) {
        rv_pop_category = (RecyclerView) popView.findViewById(R.id.rv_pop_category);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_pop_category.setLayoutManager(linearLayoutManager);
        categoryPopAdapter = new CategoryPopAdapter<>();
        rv_pop_category.setAdapter(categoryPopAdapter);
        categoryPopAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                categoryPopAdapter.setPosition(position);
                if (selectCategory != null) {
                    // The bean's num goes in as the id argument and its name as the category
                    // argument.
                    selectCategory.onCategory(categoryPopAdapter.getList().get(position).getNum(), categoryPopAdapter.getList().get(position).getName());
                }
                // The popup closes after every tap, whether or not a listener has been set.
                dismiss();
            }
        });

    }

    /**
     * Replaces the rows shown; relies on initLayout having created categoryPopAdapter.
     */
    public void setList(ArrayList<CategoryBean> result) {
        categoryPopAdapter.setList(result);
    }

    public void setPosition(int pos) {
        categoryPopAdapter.setPosition(pos);
    }

    public interface SelectCategory {
        public void onCategory(String id, String category);
    }
}
