/*
 * Declares an empty class in the cart package, with no fields or methods.
 */
package com.taldavia.timesark.beans.shopcart;

public class PackShopCartDto {
}
