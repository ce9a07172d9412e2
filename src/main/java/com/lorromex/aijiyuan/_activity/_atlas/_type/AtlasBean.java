package com.lorromex.aijiyuan._activity._atlas._type;

/**
 * An empty type with no fields or methods; it holds no data at all.
 */
public class AtlasBean {
}
