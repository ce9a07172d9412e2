package com.lorromex.aijiyuan._activity._community._activity.bean;

import java.io.Serializable;

/**
 * Serializable holder of one typeId; subclasses add their own fields to it.
 */
public class VoteTypeBean implements Serializable {
    private String typeId;

    public String getTypeId() {
        return typeId;
    }
}
