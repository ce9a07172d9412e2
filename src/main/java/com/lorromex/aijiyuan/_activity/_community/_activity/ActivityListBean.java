package com.lorromex.aijiyuan._activity._community._activity;

/**
 * An empty type with no fields or methods; it holds no data.
 */
public class ActivityListBean {
}
