/*
 * An empty class with no fields, so instances carry no data.
 */
package com.lorromex.aijiyuan._activity._shop._task;

public class TaskBean {
}
