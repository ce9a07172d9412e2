/*
 * No fields or methods are declared, so it holds nothing.
 */
package com.lorromex.aijiyuan._activity._shop._address._list;

public class AddressBean {
}
