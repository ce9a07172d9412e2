package com.lorromex.aijiyuan._activity._live._scene._details._scenelive;

/**
 * An empty type with no fields or methods; nothing is held in it.
 */
public class LiveProcessBean {
}
