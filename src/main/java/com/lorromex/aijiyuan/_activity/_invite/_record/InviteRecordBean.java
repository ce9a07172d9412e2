package com.lorromex.aijiyuan._activity._invite._record;

/**
 * An empty type with no fields or methods; no data is held.
 */
public class InviteRecordBean {
}
