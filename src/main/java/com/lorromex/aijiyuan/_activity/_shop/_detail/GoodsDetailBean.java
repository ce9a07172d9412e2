/*
 * An empty class whose instances carry no fields or behaviour.
 */
package com.lorromex.aijiyuan._activity._shop._detail;

public class GoodsDetailBean {
}
