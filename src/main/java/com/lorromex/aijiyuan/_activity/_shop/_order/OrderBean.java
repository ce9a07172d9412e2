/*
 * Declares nothing inside, so an instance holds no order data.
 */
package com.lorromex.aijiyuan._activity._shop._order;

public class OrderBean {
}
