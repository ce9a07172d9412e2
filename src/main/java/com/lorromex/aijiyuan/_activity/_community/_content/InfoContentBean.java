package com.lorromex.aijiyuan._activity._community._content;

/**
 * An empty type with no fields or methods; it carries no data.
 */
public class InfoContentBean {
}
