/*
 * An empty class with no fields or methods to carry data.
 */
package com.lorromex.aijiyuan._fragment._homepage;

public class MenuBean {
}
