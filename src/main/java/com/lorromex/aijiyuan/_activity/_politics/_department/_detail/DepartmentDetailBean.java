/*
 * Has no fields or methods; an instance holds no data at all.
 */
package com.lorromex.aijiyuan._activity._politics._department._detail;

public class DepartmentDetailBean {
}
