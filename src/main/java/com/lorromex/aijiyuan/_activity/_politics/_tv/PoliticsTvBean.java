/*
 * No members are declared, so instances carry no fields or behaviour.
 */
package com.lorromex.aijiyuan._activity._politics._tv;

public class PoliticsTvBean {
}
