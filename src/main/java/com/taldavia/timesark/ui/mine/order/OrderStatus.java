/*
 * Turns integer order status codes into display labels and sets which action buttons are visible
 * for an order row, an order detail screen and a points order. The label methods return an empty
 * string for a code they do not list, and the button methods hide every button they were given for
 * such a code. Each case of each button method writes every button it receives, so a reused view
 * never keeps visibility left over from an earlier status. Regular and points orders number their
 * statuses differently, so a code has to go to the method for its own scheme.
 */
package com.taldavia.timesark.ui.mine.order;

import android.view.View;
import android.widget.TextView;

public class OrderStatus {
    /**
     * Picks the label for a regular order status by switch; the result starts empty and stays so
     * when no case matches, so callers get an empty string rather than null. For example 8 gives
     * 待收货 and 9 gives 已确认收货.
     */
    public static String StatusString(int status){
        String str = "";
        switch (status){
            case 0:
                str = "待付款";
                break;
            case 1:
                str = "待受理";
                break;
            case 2:
                str = "已受理";
                break;
            case 3:
                str = "待配送";
                break;
            // The cases jump from 3 to 5, so status 4, like any code above 13 or below 0, returns
            // the empty string.
            case 5:
                str = "取消申请中";
                break;
            case 6:
                str = "已取消";
                break;
            case 7:
                str ="取消不通过";
                break;
            case 8:
                str = "待收货";
                break;
            case 9:
                str = "已确认收货";
                break;
            case 10:
                str = "已完成";
                break;
            case 11:
                str = "退货中";
                break;
            case 12:
                str = "已退款";
                break;
            case 13:
                str = "退款不通过";
                break;
        }
        return str;
    }

    /**
     * Labels a separate scheme numbered 0 to 3; the same number means something else than in
     * StatusString, e.g. 2 yields 待收货 here but 已受理 there, and any other number yields an empty
     * string.
     */
    public static String StatusPointsString(int status){
        String str = "";
        switch (status){
            case 0:
                str = "待分配";
                break;
            case 1:
                str = "待发货";
                break;
            case 2:
                str = "待收货";
                break;
            case 3:
                str = "已确认收货";
                break;
        }
        return str;
    }


    /**
     * btns 控制类 order
     */
    public static void Statusbtn(int status, int deliverymode,int iscomment, TextView btn_suregoods, TextView btn_evalutes, TextView btn_afterreturn,
                                 TextView btn_delete,TextView btn_lookorder,TextView btn_cacanl,TextView btn_gopay,TextView btn_code){
        // Sets the eight row buttons from status alone, except that deliverymode is read only at
        // status 8 and iscomment only at status 9; btn_afterreturn is hidden in every branch of
        // this method.
        switch (status){
            // Status 0 is the only code that shows btn_cacanl and btn_gopay, and it shows both
            // together.
            case 0:
                btn_suregoods.setVisibility(View.GONE);
                btn_afterreturn.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_lookorder.setVisibility(View.GONE);
                btn_delete.setVisibility(View.GONE);
                btn_cacanl.setVisibility(View.VISIBLE);
                btn_gopay.setVisibility(View.VISIBLE);
                btn_code.setVisibility(View.GONE);
                break;
            // Statuses 1, 2, 3, 5 and 11 each repeat this same pattern in full, with btn_lookorder
            // as the single visible button.
            case 1:
                btn_suregoods.setVisibility(View.GONE);
                btn_afterreturn.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_lookorder.setVisibility(View.VISIBLE);
                btn_delete.setVisibility(View.GONE);
                btn_gopay.setVisibility(View.GONE);
                btn_cacanl.setVisibility(View.GONE);
                btn_code.setVisibility(View.GONE);
                break;
            case 2:
                btn_suregoods.setVisibility(View.GONE);
                btn_afterreturn.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_lookorder.setVisibility(View.VISIBLE);
                btn_delete.setVisibility(View.GONE);
                btn_gopay.setVisibility(View.GONE);
                btn_cacanl.setVisibility(View.GONE);
                btn_code.setVisibility(View.GONE);
                break;
            case 3:
                btn_suregoods.setVisibility(View.GONE);
                btn_afterreturn.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_lookorder.setVisibility(View.VISIBLE);
                btn_delete.setVisibility(View.GONE);
                btn_gopay.setVisibility(View.GONE);
                btn_cacanl.setVisibility(View.GONE);
                btn_code.setVisibility(View.GONE);
                break;
            case 5:
                btn_suregoods.setVisibility(View.GONE);
                btn_afterreturn.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_lookorder.setVisibility(View.VISIBLE);
                btn_delete.setVisibility(View.GONE);
                btn_gopay.setVisibility(View.GONE);
                btn_cacanl.setVisibility(View.GONE);
                btn_code.setVisibility(View.GONE);
                break;
            // Statuses 6, 7, 10, 12 and 13 each leave btn_delete as the only visible button.
            case 6:
                btn_suregoods.setVisibility(View.GONE);
                btn_afterreturn.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_lookorder.setVisibility(View.GONE);
                btn_delete.setVisibility(View.VISIBLE);
                btn_gopay.setVisibility(View.GONE);
                btn_cacanl.setVisibility(View.GONE);
                btn_code.setVisibility(View.GONE);
                break;
            case 7:
                btn_suregoods.setVisibility(View.GONE);
                btn_afterreturn.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_lookorder.setVisibility(View.GONE);
                btn_delete.setVisibility(View.VISIBLE);
                btn_gopay.setVisibility(View.GONE);
                btn_cacanl.setVisibility(View.GONE);
                btn_code.setVisibility(View.GONE);
                break;
            case 8:
                // Only deliverymode 1 swaps btn_suregoods for btn_code; every other value,
                // including 0, shows btn_suregoods, so exactly one of the two is visible at status
                // 8.
                if (deliverymode == 1) {
                    btn_code.setVisibility(View.VISIBLE);
                    btn_suregoods.setVisibility(View.GONE);
                } else {
                    btn_code.setVisibility(View.GONE);
                    btn_suregoods.setVisibility(View.VISIBLE);
                }
                btn_afterreturn.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_lookorder.setVisibility(View.GONE);
                btn_delete.setVisibility(View.GONE);
                btn_gopay.setVisibility(View.GONE);
                btn_cacanl.setVisibility(View.GONE);
                break;
            case 9:
                // iscomment 0 shows btn_evalutes; any non-zero value, not just 1, shows btn_delete
                // instead, so the row never shows both.
                if (iscomment==0){
                    btn_evalutes.setVisibility(View.VISIBLE);
                    btn_delete.setVisibility(View.GONE);
                }else {
                    btn_evalutes.setVisibility(View.GONE);
                    btn_delete.setVisibility(View.VISIBLE);
                }
                btn_suregoods.setVisibility(View.GONE);
                btn_afterreturn.setVisibility(View.GONE);
                btn_lookorder.setVisibility(View.GONE);
                btn_gopay.setVisibility(View.GONE);
                btn_cacanl.setVisibility(View.GONE);
                btn_code.setVisibility(View.GONE);
                break;
            case 10:
                btn_suregoods.setVisibility(View.GONE);
                btn_afterreturn.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_lookorder.setVisibility(View.GONE);
                btn_delete.setVisibility(View.VISIBLE);
                btn_gopay.setVisibility(View.GONE);
                btn_cacanl.setVisibility(View.GONE);
                btn_code.setVisibility(View.GONE);
                break;
            case 11:
                btn_suregoods.setVisibility(View.GONE);
                btn_afterreturn.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_lookorder.setVisibility(View.VISIBLE);
                btn_delete.setVisibility(View.GONE);
                btn_gopay.setVisibility(View.GONE);
                btn_cacanl.setVisibility(View.GONE);
                btn_code.setVisibility(View.GONE);
                break;
            case 12:
                btn_suregoods.setVisibility(View.GONE);
                btn_afterreturn.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_lookorder.setVisibility(View.GONE);
                btn_delete.setVisibility(View.VISIBLE);
                btn_gopay.setVisibility(View.GONE);
                btn_cacanl.setVisibility(View.GONE);
                btn_code.setVisibility(View.GONE);
                break;
            case 13:
                btn_suregoods.setVisibility(View.GONE);
                btn_afterreturn.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_lookorder.setVisibility(View.GONE);
                btn_delete.setVisibility(View.VISIBLE);
                btn_gopay.setVisibility(View.GONE);
                btn_cacanl.setVisibility(View.GONE);
                btn_code.setVisibility(View.GONE);
                break;
            // Reached by 4, by codes above 13 and by negatives; hiding all eight leaves the row
            // with no action at all.
            default:
                btn_suregoods.setVisibility(View.GONE);
                btn_afterreturn.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_lookorder.setVisibility(View.GONE);
                btn_delete.setVisibility(View.GONE);
                btn_gopay.setVisibility(View.GONE);
                btn_cacanl.setVisibility(View.GONE);
                btn_code.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * btns 控制类 orderdetails
     */
    public static void StatusDetailsbtn(int status,int deliverymode, int iscomment, TextView btn_suregoods, TextView btn_evalutes,
                                        TextView btn_afterreturn, TextView btn_delete,
                                        TextView btn_cacanl,TextView btn_gopay,TextView btn_code){
        // Applies the same status, deliverymode and iscomment rules as Statusbtn for the detail
        // screen, but with seven buttons and no btn_lookorder. The other difference is status 9,
        // where btn_afterreturn becomes visible next to btn_evalutes or btn_delete; e.g. status 9
        // with iscomment 1 shows btn_afterreturn and btn_delete.
        switch (status){
            case 0:
                btn_suregoods.setVisibility(View.GONE);
                btn_afterreturn.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_delete.setVisibility(View.GONE);
                btn_cacanl.setVisibility(View.VISIBLE);
                btn_gopay.setVisibility(View.VISIBLE);
                btn_code.setVisibility(View.GONE);
                break;
            // Here statuses 1, 2, 3, 5 and 11 hide all seven buttons, so such an order has no
            // action on this screen even though Statusbtn shows btn_lookorder for it.
            case 1:
                btn_suregoods.setVisibility(View.GONE);
                btn_afterreturn.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_delete.setVisibility(View.GONE);
                btn_gopay.setVisibility(View.GONE);
                btn_cacanl.setVisibility(View.GONE);
                btn_code.setVisibility(View.GONE);
                break;
            case 2:
                btn_suregoods.setVisibility(View.GONE);
                btn_afterreturn.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_delete.setVisibility(View.GONE);
                btn_gopay.setVisibility(View.GONE);
                btn_cacanl.setVisibility(View.GONE);
                btn_code.setVisibility(View.GONE);
                break;
            case 3:
                btn_suregoods.setVisibility(View.GONE);
                btn_afterreturn.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_delete.setVisibility(View.GONE);
                btn_gopay.setVisibility(View.GONE);
                btn_cacanl.setVisibility(View.GONE);
                btn_code.setVisibility(View.GONE);
                break;
            case 5:
                btn_suregoods.setVisibility(View.GONE);
                btn_afterreturn.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_delete.setVisibility(View.GONE);
                btn_gopay.setVisibility(View.GONE);
                btn_cacanl.setVisibility(View.GONE);
                btn_code.setVisibility(View.GONE);
                break;
            case 6:
                btn_suregoods.setVisibility(View.GONE);
                btn_afterreturn.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_delete.setVisibility(View.VISIBLE);
                btn_gopay.setVisibility(View.GONE);
                btn_cacanl.setVisibility(View.GONE);
                btn_code.setVisibility(View.GONE);
                break;
            case 7:
                btn_suregoods.setVisibility(View.GONE);
                btn_afterreturn.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_delete.setVisibility(View.VISIBLE);
                btn_gopay.setVisibility(View.GONE);
                btn_cacanl.setVisibility(View.GONE);
                btn_code.setVisibility(View.GONE);
                break;
            case 8:
                // Mirrors the status 8 rule in Statusbtn; changing one without the other makes the
                // row and detail methods offer different actions for the same order.
                if (deliverymode == 1) {
                    btn_code.setVisibility(View.VISIBLE);
                    btn_suregoods.setVisibility(View.GONE);
                } else {
                    btn_code.setVisibility(View.GONE);
                    btn_suregoods.setVisibility(View.VISIBLE);
                }
                btn_afterreturn.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_delete.setVisibility(View.GONE);
                btn_gopay.setVisibility(View.GONE);
                btn_cacanl.setVisibility(View.GONE);
                break;
            case 9:
                if (iscomment==0){
                    btn_evalutes.setVisibility(View.VISIBLE);
                    btn_delete.setVisibility(View.GONE);
                } else {
                    btn_evalutes.setVisibility(View.GONE);
                    btn_delete.setVisibility(View.VISIBLE);
                }
                btn_suregoods.setVisibility(View.GONE);
                // Visible whatever iscomment is, so btn_afterreturn stays offered here after
                // evaluation, while Statusbtn hides it at every status.
                btn_afterreturn.setVisibility(View.VISIBLE);
                btn_gopay.setVisibility(View.GONE);
                btn_cacanl.setVisibility(View.GONE);
                btn_code.setVisibility(View.GONE);
                break;
            case 10:
                btn_suregoods.setVisibility(View.GONE);
                btn_afterreturn.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_delete.setVisibility(View.VISIBLE);
                btn_gopay.setVisibility(View.GONE);
                btn_cacanl.setVisibility(View.GONE);
                btn_code.setVisibility(View.GONE);
                break;
            case 11:
                btn_suregoods.setVisibility(View.GONE);
                btn_afterreturn.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_delete.setVisibility(View.GONE);
                btn_gopay.setVisibility(View.GONE);
                btn_cacanl.setVisibility(View.GONE);
                btn_code.setVisibility(View.GONE);
                break;
            case 12:
                btn_suregoods.setVisibility(View.GONE);
                btn_afterreturn.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_delete.setVisibility(View.VISIBLE);
                btn_gopay.setVisibility(View.GONE);
                btn_cacanl.setVisibility(View.GONE);
                btn_code.setVisibility(View.GONE);
                break;
            case 13:
                btn_suregoods.setVisibility(View.GONE);
                btn_afterreturn.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_delete.setVisibility(View.VISIBLE);
                btn_gopay.setVisibility(View.GONE);
                btn_cacanl.setVisibility(View.GONE);
                btn_code.setVisibility(View.GONE);
                break;
            // Unlisted codes hide all seven buttons, matching the row method's default.
            default:
                btn_suregoods.setVisibility(View.GONE);
                btn_afterreturn.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_delete.setVisibility(View.GONE);
                btn_gopay.setVisibility(View.GONE);
                btn_cacanl.setVisibility(View.GONE);
                btn_code.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * btns 控制类 integral order
     */
    public static void StatusIntegralbtn(int status,TextView btn_suregoods, TextView btn_evalutes,TextView btn_delete){
        // Codes line up with StatusPointsString: 2 (待收货) shows only btn_suregoods and 3 (已确认收货)
        // only btn_delete, while 1, 0 and every other code hide all three; btn_evalutes is hidden
        // in every case.
        switch (status){
            case 1:
                btn_suregoods.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_delete.setVisibility(View.GONE);
                break;
            case 2:
                btn_suregoods.setVisibility(View.VISIBLE);
                btn_evalutes.setVisibility(View.GONE);
                btn_delete.setVisibility(View.GONE);
                break;
            case 3:
                btn_suregoods.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_delete.setVisibility(View.VISIBLE);
                break;
            default:
                btn_suregoods.setVisibility(View.GONE);
                btn_evalutes.setVisibility(View.GONE);
                btn_delete.setVisibility(View.GONE);
                break;
        }
    }
}
