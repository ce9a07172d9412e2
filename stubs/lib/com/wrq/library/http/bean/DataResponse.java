/* Stand-in for the helper library com.wrq.library (not served by any registry): a reply carrying one object. */
package com.wrq.library.http.bean;

public class DataResponse<T> extends BaseResponse<T> {
}
