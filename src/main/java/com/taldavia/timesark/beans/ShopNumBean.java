/*
 * Pairs a ShopBean with an int count; because it implements Serializable, Java serialization also
 * needs a non-null shop to be of a serializable type.
 */
package com.taldavia.timesark.beans;

import java.io.Serializable;

public class ShopNumBean implements Serializable {
    int count;
    ShopBean shop;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }
}
