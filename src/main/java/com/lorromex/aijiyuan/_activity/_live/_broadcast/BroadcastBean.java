package com.lorromex.aijiyuan._activity._live._broadcast;

/**
 * An empty type with no fields or methods; it holds nothing.
 */
public class BroadcastBean {
}
