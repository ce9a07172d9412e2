package com.lorromex.aijiyuan._activity._focus;

/**
 * An empty type with no fields or methods; it holds no data.
 */
public class FocusBean {
}
