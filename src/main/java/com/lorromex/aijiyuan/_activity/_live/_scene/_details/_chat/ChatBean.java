package com.lorromex.aijiyuan._activity._live._scene._details._chat;

/**
 * An empty type with no fields or methods; it holds no data.
 */
public class ChatBean {
}
