/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.lorromex.aijiyuan._activity._news._fuse;

public class FuseNewsBean {
}
