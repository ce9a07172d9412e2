/*
 * Has no members, so an instance holds no data at all.
 */
package com.lorromex.aijiyuan._activity._podcast;

public class PodcastBean {
}
