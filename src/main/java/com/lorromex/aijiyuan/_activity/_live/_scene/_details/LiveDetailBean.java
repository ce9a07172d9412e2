package com.lorromex.aijiyuan._activity._live._scene._details;

/**
 * An empty type with no fields or methods; no data is stored.
 */
public class LiveDetailBean {
}
