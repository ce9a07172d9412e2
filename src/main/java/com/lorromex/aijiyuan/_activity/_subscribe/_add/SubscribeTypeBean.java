/*
 * Has no members; an instance holds no data and no methods.
 */
package com.lorromex.aijiyuan._activity._subscribe._add;

public class SubscribeTypeBean {
}
