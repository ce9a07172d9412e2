/*
 * An empty class; an instance holds no type data or behaviour.
 */
package com.lorromex.aijiyuan._activity._video._all;

public class VideoTypeBean {
}
