package com.lorromex.aijiyuan._activity._community._content._details;

/**
 * An empty type with no fields or methods; no data is held.
 */
public class InfoDetailBean {
}
