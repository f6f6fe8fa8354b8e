/*
 * Screen where the user types an order remark and picks a saved invoice, returning the choice to
 * the caller through setResult. onResume fetches the invoice list through InvoiceNoteP, so an
 * invoice added in InvoiceUI shows up on return. The result carries "type" 0 and "remark" when no
 * invoice is chosen, or "type" 1, "bill" and "remark" when an entry is selected in BillAdapter.
 */
package com.taldavia.timesark.ui.shopcar.confirm;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.BillAdapter;
import com.taldavia.timesark.beans.BillBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.views.MyRecyclerView;

import java.util.ArrayList;

public class InvoiceNoteUI extends BaseUI implements TextWatcher, InvoiceNoteP.InvoiceNoteFace, BillAdapter.Select {
    @BindView(R.id.et_invoice_note_content)
    EditText et_invoice_note_content;
    @BindView(R.id.tv_invoice_note_counter)
    TextView tv_invoice_note_counter;
    @BindView(R.id.rv_invoice_note)
    MyRecyclerView rv_invoice_note;

    private BillAdapter<BillBean> billAdapter;
    private InvoiceNoteP invoiceNoteP;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("发票备注");
        rightVisible("完成");
        // The screen watches its own remark field so the counter follows every edit.
        et_invoice_note_content.addTextChangedListener(this);
        // Created here because onResume and the delete callback both call it.
        invoiceNoteP=new InvoiceNoteP(this,getActivity());
    }

    @Override
    protected void prepareData() {
        // The adapter starts empty; setBill fills it when the list arrives.
        initAdapter();

    }
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_invoice_note.setLayoutManager(linearLayoutManager);
        billAdapter = new BillAdapter<>();
        billAdapter.setActivity(getActivity());
        rv_invoice_note.setAdapter(billAdapter);
        // BillAdapter calls select and delete back into this screen.
        billAdapter.setSelect(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume picks up invoices added in InvoiceUI without any result passing
        // between the two screens.
        invoiceNoteP.getinvoicelist();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_invoice_note;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The counter shows the untrimmed length, while the returned remark is trimmed: typing "ab
        // " shows 3 but returns "ab".
        tv_invoice_note_counter.setText(String.valueOf(s.toString().length()));
    }
    @OnClick(R.id.tv_invoice_note_add)
    void toAdd(){
        Intent intent=new Intent(getActivity(),InvoiceUI.class);
        startActivity(intent);
    }
    /**
     * Returns the same result as complete: type 0 and the trimmed remark, with no bill.
     */
    @OnClick(R.id.tv_invoice_note_no)
    void noBill(){
        Intent intent=new Intent();
        intent.putExtra("type",0);
        intent.putExtra("remark",et_invoice_note_content.getText().toString().trim());
        setResult(RESULT_OK,intent);
        finish();
    }
    @OnClick(R.id.ll_right)
    void complete(){
        Intent intent=new Intent();
        intent.putExtra("type",0);
        intent.putExtra("remark",et_invoice_note_content.getText().toString().trim());
        setResult(RESULT_OK,intent);
        finish();
    }
    @Override
    public void setBill(ArrayList<BillBean> result) {
        billAdapter.setList(result);
    }

    @Override
    public void deleteSuccess() {
        // After a delete the list is fetched again rather than the item being removed locally.
        invoiceNoteP.getinvoicelist();
    }

    @Override
    public void select(BillBean billBean) {
        Intent intent=new Intent();
        intent.putExtra("bill",billBean);
        intent.putExtra("type",1);
        intent.putExtra("remark",et_invoice_note_content.getText().toString().trim());
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void delete(String id) {
        invoiceNoteP.delInvoice(id);
    }
}
