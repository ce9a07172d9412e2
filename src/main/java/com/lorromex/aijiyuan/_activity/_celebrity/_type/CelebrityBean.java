package com.lorromex.aijiyuan._activity._celebrity._type;

/**
 * An empty type with no fields or methods; no data is held.
 */
public class CelebrityBean {
}
