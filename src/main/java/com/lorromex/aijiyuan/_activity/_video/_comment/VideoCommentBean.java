/*
 * Has no members, so instances carry no comment data.
 */
package com.lorromex.aijiyuan._activity._video._comment;

public class VideoCommentBean {
}
