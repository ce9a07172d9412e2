/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.lorromex.aijiyuan._activity._search._input;

public class SearchTypeBean {
}
