/*
 * Relays cart actions from wherever they occur to a single registered CartCallback through one
 * shared instance.
 */
package com.taldavia.timesark.ui.shopcar;

public class CartUtils {

    private CartCallback callback;

    /**
     * Replaces any earlier callback, so only the most recent registrant receives events.
     */
    public void setCallback(CartCallback callback) {
        this.callback = callback;
    }

    public interface CartCallback {

        void changeCount(String id, String count);

        void deletepro(String id);

        void selcartselcart(String id, String index);

        void selcartselcarts(String index);
    }

    private CartUtils() {
    }

    private static CartUtils instance;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static CartUtils getInstance() {
        if (instance == null) {
            instance = new CartUtils();
        }
        return instance;
    }

    /**
     * With no callback set, this forwarder and the three others drop the event silently.
     */
    public void changeCount(String id, String count) {
        if (callback != null) callback.changeCount(id, count);
    }
     public void deletepro(String id) {
        if(callback!=null)callback.deletepro(id);
    }
    public void selcartselcart(String id, String index){
        if(callback!=null)callback.selcartselcart(id,index);
    }
    public void selcartselcarts(String index){
        if(callback!=null)callback.selcartselcarts(index);
    }




}
