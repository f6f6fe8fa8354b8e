/*
 * A dialog built in its constructor from layout dialog_shopcar, using style custom_dialog_style.
 * The constructor inflates the layout, looks up two buttons, three images and three texts, then
 * installs the view through super.setContentView. The three setContentView overrides are empty, so
 * later content calls from callers change nothing. Callers reach four views through the getters
 * and wire clicks through the four listener setters.
 */
package com.taldavia.timesark.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldavia.timesark.R;

public class ShopCarDialog extends Dialog {
    private Button negativeButton, positiveButton;

    private ImageView iv_shopcar_good_add, iv_shopcar_good_sub;

    private TextView tv_goodsname,skuprice,tv_shopcar_good_num;

    private ImageView skuimg;

    public ShopCarDialog(Context context) {
        super(context, R.style.custom_dialog_style);
        setCustomDialog();
    }

    private void setCustomDialog() {

        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_shopcar, null);
        negativeButton = mView.findViewById(R.id.negativeButton);
        positiveButton = mView.findViewById(R.id.positiveButton);
        tv_goodsname = mView.findViewById(R.id.tv_goodsname);
        skuimg = mView.findViewById(R.id.skuimg);
        iv_shopcar_good_add = mView.findViewById(R.id.iv_shopcar_good_add);
        iv_shopcar_good_sub = mView.findViewById(R.id.iv_shopcar_good_sub);
        skuprice = mView.findViewById(R.id.skuprice);
        tv_shopcar_good_num = mView.findViewById(R.id.tv_shopcar_good_num);
        // This must go to super, because this class's own setContentView overrides do nothing and
        // the layout would never be shown.
        super.setContentView(mView);
    }

    /**
     * This returns a plain View, so cast it to TextView before setting text; the other getters
     * likewise need casting.
     */
    public View getTextname(){
         return tv_goodsname;
    }

    public  View getSkuimg(){
        return skuimg;
    }

    public  View getSkuprice(){
        return skuprice;
    }

    public  View getNum(){
        return tv_shopcar_good_num;
    }
    @Override
    public void setContentView(int layoutResID) {

    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {

    }

    @Override
    public void setContentView(View view) {

    }

    /**
     * Safe to call any time after construction, since the constructor has already looked up every
     * button.
     */
    public void setOnPositiveListener(View.OnClickListener listener){
        positiveButton.setOnClickListener(listener);
    }

    public void  setOnAdd(View.OnClickListener listener){
        iv_shopcar_good_add.setOnClickListener(listener);
    }


    public  void  setOnSub(View.OnClickListener listener){
        iv_shopcar_good_sub.setOnClickListener(listener);
    }


    public void setOnNegativeListener(View.OnClickListener listener){
        negativeButton.setOnClickListener(listener);
    }
}
