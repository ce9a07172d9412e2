package com.lorromex.aijiyuan._activity._auth._influencer;

/**
 * An empty type with no fields or methods; it carries nothing yet.
 */
public class InfluencerAuthBean {
}
