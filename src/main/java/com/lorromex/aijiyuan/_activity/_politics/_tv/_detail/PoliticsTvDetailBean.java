/*
 * An empty class; its instances hold no data and no methods.
 */
package com.lorromex.aijiyuan._activity._politics._tv._detail;

public class PoliticsTvDetailBean {
}
