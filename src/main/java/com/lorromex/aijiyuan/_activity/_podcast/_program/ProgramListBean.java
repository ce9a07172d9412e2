/*
 * An empty class whose instances hold no data or methods.
 */
package com.lorromex.aijiyuan._activity._podcast._program;

public class ProgramListBean {
}
