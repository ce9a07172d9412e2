package com.lorromex.aijiyuan._activity._atlas;

/**
 * An empty type with no fields or methods; it carries no data.
 */
public class AtlasTypeBean {
}
