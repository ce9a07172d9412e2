package com.lorromex.aijiyuan._activity._community._askbar;

/**
 * An empty type with no fields or methods; it holds no data.
 */
public class AskBean {
}
