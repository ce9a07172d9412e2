/*
 * Declares nothing inside, so instances carry no fields or behaviour.
 */
package com.lorromex.aijiyuan._activity._podcast._details;

public class ProgramDetailBean {
}
