package com.lorromex.aijiyuan._activity._celebrity;

/**
 * An empty type with no fields or methods; it has no data.
 */
public class CelebrityTypeBean {
}
