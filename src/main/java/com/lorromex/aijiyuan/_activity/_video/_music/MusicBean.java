/*
 * No fields or methods are declared, so instances hold nothing.
 */
package com.lorromex.aijiyuan._activity._video._music;

public class MusicBean {
}
