/*
 * Form screen for adding an invoice; it switches between a personal and a company title and
 * supplies the form values to InvoiceP, which validates and sends them. Choosing the company
 * option shows the company name and tax number fields and sets the title type to "1"; the confirm
 * button runs the check and request.
 */
package com.taldavia.timesark.ui.shopcar.confirm;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.timesark.R;
import com.taldavia.timesark.ui.BaseUI;

public class InvoiceUI extends BaseUI implements RadioGroup.OnCheckedChangeListener, InvoiceP.InvoiceFace {
    @BindView(R.id.rg_invoice_type)
    RadioGroup rg_invoice_type;
    @BindView(R.id.et_invoice_email)
    EditText et_invoice_email;
    @BindView(R.id.et_invoice_company_name)
    EditText et_invoice_company_name;
    @BindView(R.id.et_invoice_company_tag)
    EditText et_invoice_company_tag;
    @BindView(R.id.tv_invoice_phone)
    TextView tv_invoice_phone;
    /**
     * Title type read by InvoiceP; "0" until the radio group reports a non-person choice.
     */
    private String titletype="0";

    private InvoiceP invoiceP;
    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("发票信息");
        rg_invoice_type.setOnCheckedChangeListener(this);
        invoiceP=new InvoiceP(this,getActivity());
        // Masks the phone as its first three characters, four asterisks, then everything from
        // index 7: "12345678901" shows as "123****8901".
        tv_invoice_phone.setText(application.getUserBean().getPhone().substring(0, 3) + "****" + application.getUserBean().getPhone().substring(7));
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.ui_invoice;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than the person button counts as a company title.
        if(checkedId==R.id.rb_invoice_type_person){
            titletype="0";
            // Hiding the company fields leaves their text in place, and getCompanytitle and
            // getCompanynum still return it.
            et_invoice_company_name.setVisibility(View.GONE);
            et_invoice_company_tag.setVisibility(View.GONE);
        }else {
            titletype="1";
            et_invoice_company_name.setVisibility(View.VISIBLE);
            et_invoice_company_tag.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getType() {
        // The same type "2" is sent for every invoice added from this screen.
        return "2";
    }

    @Override
    public String getTitletype() {
        return titletype;
    }

    @Override
    public String getMobile() {
        // The request gets the full stored phone number, not the masked text on screen.
        return application.getUserBean().getPhone();
    }

    @Override
    public String getEmail() {
        return et_invoice_email.getText().toString().trim();
    }

    @Override
    public String getCompanytitle() {
        return et_invoice_company_name.getText().toString().trim();
    }

    @Override
    public String getCompanynum() {
        return et_invoice_company_tag.getText().toString().trim();
    }

    @OnClick(R.id.tv_invoice_confirm)
    void confirm(){
        // Validation, request and closing the screen on success all happen in the presenter.
        invoiceP.addInvoice();
    }
}
