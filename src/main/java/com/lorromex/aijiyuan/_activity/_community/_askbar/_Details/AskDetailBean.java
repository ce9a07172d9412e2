package com.lorromex.aijiyuan._activity._community._askbar._Details;

/**
 * An empty type with no fields or methods; no data is held here.
 */
public class AskDetailBean {
}
