package com.lorromex.aijiyuan._activity._message;

/**
 * An empty type with no fields or methods; it holds no data.
 */
public class MessageBean {
}
