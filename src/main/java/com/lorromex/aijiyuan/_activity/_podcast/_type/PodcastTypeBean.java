/*
 * No fields or methods are declared, so it carries nothing.
 */
package com.lorromex.aijiyuan._activity._podcast._type;

public class PodcastTypeBean {
}
