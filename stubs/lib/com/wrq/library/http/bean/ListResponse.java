/* Stand-in for the helper library com.wrq.library (not served by any registry): a reply carrying a list. */
package com.wrq.library.http.bean;

import java.util.List;

public class ListResponse<T> extends BaseResponse<List<T>> {
}
