package com.lorromex.aijiyuan._activity._news._area;

/**
 * An empty type with no fields or methods; it carries no data.
 */
public class AreaNewsBean {
}
