/*
 * An empty class with no fields, methods or behaviour of its own.
 */
package com.lorromex.aijiyuan._activity._news._fuse._type;

public class FuseTypeBean {
}
