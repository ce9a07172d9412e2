/*
 * An empty class; instances hold no goods data or methods.
 */
package com.lorromex.aijiyuan._activity._shop;

public class GoodsListBean {
}
