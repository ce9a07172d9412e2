/*
 * An empty class with nothing declared, so instances carry no data.
 */
package com.lorromex.aijiyuan._activity._politics._select;

public class PoliticsPersonBean {
}
