package com.lorromex.aijiyuan._activity._community._content._publish;

/**
 * An empty type with no fields or methods; it holds no data.
 */
public class InfoTypeBean {
}
