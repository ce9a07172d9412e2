/*
 * Declares no members, so an instance carries no banner data.
 */
package com.lorromex.aijiyuan._activity._politics._department;

public class PoliticsBannerBean {
}
